package app.staking.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CurrentStakedHistoryFragment$special$$inlined$viewModels$default$4 extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 owner;

    public CurrentStakedHistoryFragment$special$$inlined$viewModels$default$4(mf.e_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object p() {
        // The owner is resolved again on every call, not cached.
        androidx.lifecycle.a1_2 storeOwner = androidx.fragment.app.q0_2.b(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        k1.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Uses the owner's extras when it has a default factory. With no such owner, or a null
        // result, it falls back to the k1.a_2.a_3.b constant.
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
