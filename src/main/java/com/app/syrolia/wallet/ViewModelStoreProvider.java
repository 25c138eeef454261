/*
 * Supplies the view model store for the owner held in the shared lazy. It delegates to a helper,
 * passing a text label, and calling it forces the lazy.
 */
package com.app.syrolia.wallet;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
