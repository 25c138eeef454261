/*
 * Supplies the CreationExtras for creating the staking view model, taken from the owner held in a
 * shared lazy.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StakingCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazy;

    public StakingCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the lazy resolves the owner on first use. Later calls reuse the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory castValue = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultCreationExtras = null;
        if (castValue != null) defaultCreationExtras = castValue.getDefaultViewModelCreationExtras();
        // Falls back to CreationExtras.Empty when the owner lacks
        // HasDefaultViewModelProviderFactory or reports null extras, so callers always get a
        // non-null value.
        if (defaultCreationExtras == null) return CreationExtras.Empty.INSTANCE;
        return defaultCreationExtras;
    }
}
