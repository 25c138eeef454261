/*
 * Supplies the CreationExtras used when a view model is built: it resolves the owner held in the
 * shared Lazy, asks it for its default extras when it offers them, and otherwise falls back to the
 * empty set, so the caller never receives null.
 */
package com.app.syrolia.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy creates the owner on first use, and later calls reuse it.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory hasDefaultVMProvider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultVMProvider != null) {
            extras = hasDefaultVMProvider.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
