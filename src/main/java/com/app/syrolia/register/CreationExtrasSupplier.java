/*
 * Supplies the creation extras for the lazy view model by reading the owner from the lazy it was
 * given. An instanceof check narrows that owner to one with a default factory before asking it for
 * extras. The same lazy is shared with the store and factory suppliers, so all three resolve one
 * owner.
 */
package com.app.syrolia.register;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's default creation extras when it offers them. Otherwise it falls back to
 * CreationExtras.Empty.INSTANCE.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $lazyOwner;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use and returns that same owner on every
        // later call.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$lazyOwner.getValue());
        CreationExtras creationExtras = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // A null result from the owner gets the empty extras too, so invoke never returns null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
