package com.app.syrolia.register;

import androidx.lifecycle.ViewModelStoreOwner;

import yf.a_2;

import zf.i_2;

/**
 * Casts the wrapped supplier's result to ViewModelStoreOwner. Any other type throws
 * ClassCastException.
 */
public final class ViewModelStoreOwnerSupplier extends i_2 implements a_2 {
    public final a_2 $supplier;

    public ViewModelStoreOwnerSupplier(a_2 supplier) {
        super(0);
        this.$supplier = supplier;
    }

    @Override
    public final Object p() {
        return (ViewModelStoreOwner) this.$supplier.p();
    }
}
