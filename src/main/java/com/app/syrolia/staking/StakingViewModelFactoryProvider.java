/*
 * Picks the ViewModelProvider.Factory for the staking view model. It prefers the default factory
 * of the owner in the shared lazy and otherwise uses the fragment's own default factory.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StakingViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy lazy;

    public StakingViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the shared lazy gives the same owner the store and extras providers use.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
        boolean hasDefaultFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (hasDefaultFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }

        ViewModelProvider.Factory factory;
        if (hasDefaultViewModelProviderFactory == null) {
            factory = null;
        } else {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }

        // Covers both an owner without HasDefaultViewModelProviderFactory and one whose default
        // factory is null. If the owner is the fragment itself, both paths give the fragment's
        // factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
