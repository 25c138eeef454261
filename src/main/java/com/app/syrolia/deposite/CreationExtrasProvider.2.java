/*
 * Produces the creation extras for a view model by resolving the lazily held owner. When that
 * owner implements HasDefaultViewModelProviderFactory, its default extras are returned. If the
 * owner lacks that interface or gives null, the empty extras instance is returned instead.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;

import functions.Producer;
import jvm.ArityLambda;

import lazy.LazyValue;

public final class CreationExtrasProvider extends ArityLambda implements Producer {
    public final LazyValue owner;

    public CreationExtrasProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.findOwner(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
