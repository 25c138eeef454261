package com.app.syrolia.register;

import mf.e_2;

import app.syrolia.ui.ViewModelStoreHelper;

import yf.a_2;

import zf.i_2;

/**
 * Supplies the store from the shared owner. The label string is passed to the helper together with
 * the owner.
 */
public final class ViewModelStoreSupplier extends i_2 implements a_2 {
    public final e_2 $lazyOwner;

    public ViewModelStoreSupplier(e_2 lazy) {
        super(0);
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object p() {
        return ViewModelStoreHelper.getViewModelStore(this.$lazyOwner, "owner.viewModelStore");
    }
}
