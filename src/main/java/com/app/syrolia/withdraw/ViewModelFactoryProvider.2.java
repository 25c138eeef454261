/*
 * Chooses the ViewModelProvider.Factory for a view model lazy. invoke takes the
 * ViewModelStoreOwner returned for the shared owner lazy and, if that owner implements
 * HasDefaultViewModelProviderFactory and its factory is non-null, returns that factory. Otherwise
 * it falls back to the fragment's own default factory. A null result from that fallback throws at
 * the null-expression check instead of being returned.
 */
package com.app.syrolia.withdraw;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lazy.Lazy;

import checks.Intrinsics;

import functions.Function0;

import jvm.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.ownerLazy);
        HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultFactory instanceof HasDefaultViewModelProviderFactory &&
                (factory = defaultFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory2;
    }
}
