/*
 * Picks the factory that builds SharedFragment's view model: p() uses the default factory of the
 * owner from the shared lazy and falls back to the fragment's own default factory.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import mf.e_2;

import zf.i_2;

public final class ViewModelFactoryProvider extends i_2 implements yf.a_2 {
    public final Fragment fragment;
    public final e_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, e_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object p() {
        ViewModelProvider.Factory factory = null;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.lazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // The fallback applies when the owner doesn't implement HasDefaultViewModelProviderFactory
        // or reports no factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
