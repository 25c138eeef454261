/*
 * Supplies the creation extras for a view model created lazily. It resolves the owner from a
 * shared lazy and uses that owner's default extras. When the owner has none, it falls back to the
 * empty extras.
 */
package com.app.syrolia.wallet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Shared with the store and factory providers, so all three resolve one owner. Reading it
     * forces the lazy on first use.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner without default-factory support yields null here rather than failing the cast.
        final HasDefaultViewModelProviderFactory parent = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
        CreationExtras defaultViewModelCreationExtras = null;
        if (parent != null) {
            defaultViewModelCreationExtras = parent.getDefaultViewModelCreationExtras();
        }
        // This covers both a non-supporting owner and one that returns null, so callers always get
        // non-null extras.
        if (defaultViewModelCreationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
