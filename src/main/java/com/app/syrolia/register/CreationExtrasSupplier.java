package com.app.syrolia.register;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import mf.e_2;

import yf.a_2;

import zf.i_2;

/**
 * Uses the owner's default creation extras when it offers them. Otherwise it falls back to
 * k1.a_2.a_3.b.
 */
public final class CreationExtrasSupplier extends i_2 implements a_2 {
    public final e_2 $lazyOwner;

    public CreationExtrasSupplier(e_2 lazy) {
        super(0);
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object p() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.$lazyOwner);
        k1.a_2 creationExtras = null;
        // An owner without a default factory is treated the same as a null extras result, and both
        // take the fallback.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? k1.a_2.a_3.b : creationExtras;
    }
}
