package com.app.syrolia.register;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import mf.e_2;

import yf.a_2;

import zf.i_2;

/**
 * Uses the owner's default factory when it has one. Otherwise it falls back to the fragment's own
 * default factory.
 */
public final class ViewModelFactorySupplier extends i_2 implements a_2 {
    public final Fragment $fragment;
    public final e_2 $lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, e_2 lazy) {
        super(0);
        this.$fragment = fragment;
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object p() {
        ViewModelProvider.Factory viewModelProviderFactory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.$lazyOwner);
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        // A non-null owner factory wins. Both a missing interface and a null factory lead to the
        // fragment fallback.
        return (hasDefaultViewModelProviderFactory == null || (viewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
    }
}
