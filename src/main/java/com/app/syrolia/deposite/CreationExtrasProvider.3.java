/*
 * Produces the creation extras used when SharedFragment builds its view model, with p() taking the
 * owner from the lazy that the store and factory providers share.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import mf.e_2;

import zf.i_2;

public final class CreationExtrasProvider extends i_2 implements yf.a_2 {
    public final e_2 lazy;

    public CreationExtrasProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object p() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.lazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        k1.a_2 defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Owners that don't implement HasDefaultViewModelProviderFactory, or whose extras are
        // null, get the constant k1.a_2.a_3.b instead, so p() never returns null.
        return defaultViewModelCreationExtras == null ? k1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
