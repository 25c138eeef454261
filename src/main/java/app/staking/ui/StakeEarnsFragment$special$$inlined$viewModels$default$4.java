/*
 * Supplies the creation extras for the earnings view model from the same lazy owner that provides
 * its store, so the view model gets that owner's default arguments whenever it offers them.
 */
package app.staking.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class StakeEarnsFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy owner;

    public StakeEarnsFragment$special$$inlined$viewModels$default$4(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; here that owner is the earnings
        // fragment.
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
        // Falls back to the CreationExtras.Empty.INSTANCE constant when the owner has no default factory or returns
        // null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
