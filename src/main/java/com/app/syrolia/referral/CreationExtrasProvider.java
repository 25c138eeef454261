/*
 * Supplies the creation extras that the view model lazy uses when it builds its view model. It
 * resolves the owner from the shared Lazy and returns that owner's default extras when the owner
 * implements HasDefaultViewModelProviderFactory. Otherwise, or if those extras are null, it
 * returns CreationExtras.Empty, so callers never receive null.
 */
package com.app.syrolia.referral;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Used while constructing the view-model
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here resolves the owner on first use; the store and factory providers
        // that share this Lazy then get the same instance.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras creationExtras = null;
        if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
            viewModelStoreOwner = null;
        }
        if (viewModelStoreOwner != null) {
            creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
