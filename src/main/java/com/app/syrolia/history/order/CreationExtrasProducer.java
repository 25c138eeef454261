/*
 * Supplies the CreationExtras used to build a view model for the owner held in the lazy. It reads
 * the owner's default extras when the owner offers them. Otherwise it falls back to the empty
 * extras.
 */
package com.app.syrolia.history.order;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();

        // Not every ViewModelStoreOwner has a default factory, so the owner is cast only after the
        // instanceof check.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Null extras from the owner are replaced by the empty instance, so the caller never
        // receives null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

}
