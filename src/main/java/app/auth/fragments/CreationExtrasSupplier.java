package app.auth.fragments;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 ownerLazy;

    public CreationExtrasSupplier(mf.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object p() {
        // Uses the owner's default creation extras when the owner provides a default factory and
        // returns non-null extras.
        ViewModelStoreOwner owner = q0_2.b(this.ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        k1.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to k1.a_2.a_3.b when the owner has no default factory or returns null extras.
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
