/*
 * Hands the shared owner lazy and the label "owner.viewModelStore" to
 * ViewModelStoreHelper.getViewModelStore and returns whatever that helper gives back.
 */
package com.app.syrolia.withdraw;

import lazy.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import functions.Function0;

import jvm.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
