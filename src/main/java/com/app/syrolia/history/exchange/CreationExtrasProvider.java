/*
 * Supplies the CreationExtras used to create the exchange-details view model, taken from the
 * lazily resolved store owner. ExchangeDetailsFragment passes it to createViewModelLazy together
 * with the store and factory providers, all sharing one Lazy owner.
 */
package com.app.syrolia.history.exchange;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // The Lazy is read here rather than in the constructor, so the owner is resolved only when
        // the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // Falls back to CreationExtras.Empty when the owner offers no default factory or its
        // extras are null, so the result is never null.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
