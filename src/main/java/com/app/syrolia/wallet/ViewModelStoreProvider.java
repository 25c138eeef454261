package com.app.syrolia.wallet;

import helpers.ViewModelStoreLookup;

import lazy.Lazy;

import functions.Function0;

import jvm.Lambda;

/**
 * Returns the view model store of the owner held by the shared Lazy. The owner is resolved only
 * when the store is first needed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreLookup.viewModelStoreOf(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
