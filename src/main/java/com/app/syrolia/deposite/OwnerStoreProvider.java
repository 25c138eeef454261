package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelStoreOwner;

import zf.i_2;

public final class OwnerStoreProvider extends i_2 implements yf.a_2 {
    public final yf.a_2 fragmentProvider;

    public OwnerStoreProvider(yf.a_2 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object p() {
        // The supplied object must implement ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.fragmentProvider.p();
    }
}
