/*
 * Supplies the ViewModelProvider.Factory for the owner held in the lazy. It prefers the owner's
 * own default factory and falls back to the fragment's default factory.
 */
package com.app.syrolia.history.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelProviderFactory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
        // The fallback covers two cases: the owner has no default factory at all, or it returns
        // null for one. When the owner is the fragment itself, both paths give the same factory.
        if (hasDefaultViewModelProviderFactory == null || (viewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            viewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return viewModelProviderFactory;
    }


}
