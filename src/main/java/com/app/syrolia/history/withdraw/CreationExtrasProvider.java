/*
 * Supplies the CreationExtras used when WithdrawDetailsFragment creates its view model, taken from
 * the shared lazily resolved owner. The owner's default extras are used when it offers them;
 * otherwise an empty set is returned, so the result is never null.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    private final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return p();
    }

    public final Object p() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Two cases lead to Empty: an owner that does not implement
        // HasDefaultViewModelProviderFactory, or one whose default extras come back null.
        return (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
