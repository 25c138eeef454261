/*
 * Returns the view model store of the owner held in the shared Lazy, resolving that owner on first
 * use. It delegates to ViewModelStoreHelper.getViewModelStore with the label string shown.
 */
package com.app.syrolia.referral;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

/**
 * Used while constructing the view-model
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
