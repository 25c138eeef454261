/*
 * Supplies the ViewModelProvider.Factory for the activation view model. It reads the shared owner
 * lazy and prefers that owner's default factory when the owner provides one, falling back to the
 * fragment's default factory. Since the owner here is the fragment itself, either path returns the
 * fragment's default factory.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner backStackEntry =
                ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                backStackEntry instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) backStackEntry : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory != null ?
                        hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner lacks HasDefaultViewModelProviderFactory or gave back null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // A null factory at this point throws a NullPointerException; the label string only forms
        // its message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
