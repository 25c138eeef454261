/*
 * Picks the factory that creates the view model: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolving the shared owner lazy here reuses the same owner that the store and extras
        // providers see.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        }

        // In DepositConfirmFragment the owner is the fragment itself, which implements
        // HasDefaultViewModelProviderFactory, so the first branch applies there.
        ViewModelProvider.Factory factory = factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory();
        if(factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both the owner's factory and the fragment's factory come back null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
