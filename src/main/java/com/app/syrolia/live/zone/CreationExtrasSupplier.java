/*
 * Supplies CreationExtras for a lazily created ViewModel from a shared lazy owner. It returns the
 * owner's default extras when the owner offers a default factory, and CreationExtras.Empty
 * otherwise.
 */
package com.app.syrolia.live.zone;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /*
     * Invocable method for CreationExtrasSupplier
     */
    @Override
    public final CreationExtras invoke() {
        // Reading the lazy resolves the owner on first use; later calls reuse the same instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        CreationExtras extras = null;
        boolean b = (owner instanceof HasDefaultViewModelProviderFactory);
        HasDefaultViewModelProviderFactory has = b ? (HasDefaultViewModelProviderFactory) owner : null;
        if (has != null) extras = has.getDefaultViewModelCreationExtras();

        // An owner without HasDefaultViewModelProviderFactory, or one returning null extras,
        // yields Empty, so the result is never null.
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}
