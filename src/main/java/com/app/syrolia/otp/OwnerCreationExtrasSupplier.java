/*
 * Returns creation extras for a view model whose owner comes from a shared Lazy. The owner's own
 * default extras are used when it provides them, and empty extras otherwise. DeactivateOtpFragment
 * pairs this with the store and factory suppliers that read the same Lazy.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazyOwner;

    public OwnerCreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // The first call forces the Lazy; later calls, and the other suppliers sharing it, reuse
        // that owner.
        ViewModelStoreOwner parent = ((ViewModelStoreOwner) lazyOwner.getValue());
        // An owner without default-factory support falls to the Empty case below.
        boolean hasDefaults = parent instanceof HasDefaultViewModelProviderFactory;
        if (hasDefaults) {
            HasDefaultViewModelProviderFactory factory = (HasDefaultViewModelProviderFactory) parent;
            hasDefaultViewModelProviderFactory = factory;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        CreationExtras this_defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        // Falls back to CreationExtras.Empty when the owner gives no extras or returns null, so
        // the result is never null.
        CreationExtras result = defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : this_defaultViewModelCreationExtras;
        return result;
    }
}
