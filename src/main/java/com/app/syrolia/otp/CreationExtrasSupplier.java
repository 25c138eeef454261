/*
 * Supplies the CreationExtras used when the activation screen's view model is created. It reads
 * the shared owner lazy, returns that owner's default creation extras when the owner offers them,
 * and otherwise returns the empty extras. The store and factory suppliers read the same lazy.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner backStackEntry = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                backStackEntry instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) backStackEntry : null;

        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;

        // This covers an owner that is not a HasDefaultViewModelProviderFactory or that returned
        // null, so the result is never null.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
