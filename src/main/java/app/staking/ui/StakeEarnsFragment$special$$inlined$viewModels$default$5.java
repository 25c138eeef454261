/*
 * Picks the factory that builds the earnings view model: the lazy owner's default factory when the
 * owner exposes a non-null one, otherwise the default factory of the fragment passed in.
 */
package app.staking.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class StakeEarnsFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    /**
     * Fallback source of the factory, held apart from the owner even though both end up as the
     * same fragment here.
     */
    public final Fragment fragment;
    public final Lazy owner;

    public StakeEarnsFragment$special$$inlined$viewModels$default$5(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner lacking HasDefaultViewModelProviderFactory is handled like one returning null,
        // so both cases end at the fragment's factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Fall back to the fragment's own factory when the owner provides none
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
