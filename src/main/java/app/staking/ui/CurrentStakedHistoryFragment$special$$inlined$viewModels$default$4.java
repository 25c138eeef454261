/*
 * Supplies the creation extras for the staked-history view model from the same lazy owner the
 * store comes from, so the view model is built with that owner's default arguments whenever it
 * offers them.
 */
package app.staking.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CurrentStakedHistoryFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy owner;

    public CurrentStakedHistoryFragment$special$$inlined$viewModels$default$4(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; in this fragment the owner is the
        // fragment itself.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        // Only an owner with a default factory can contribute extras; for any other owner extras
        // stays null.
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Uses the owner's extras when it has a default factory. With no such owner, or a null
        // result, it falls back to the CreationExtras.Empty.INSTANCE constant.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
