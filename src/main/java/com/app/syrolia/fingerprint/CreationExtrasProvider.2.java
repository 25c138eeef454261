/*
 * Supplies the creation extras used to build a view model. It resolves the lazily held store owner
 * through FragmentViewModelLazyKt.b and asks that owner for its default extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to CreationExtras.Empty, so invoke
 * never returns null.
 */
package com.app.syrolia.fingerprint;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Lazy of the view model store owner; it is only read inside invoke, never at construction, so
     * the owner is looked up when the extras are first requested.
     */
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.b(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Both ways of getting no extras end here with the empty instance: an owner that does not
        // implement the interface, and one that returns null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
