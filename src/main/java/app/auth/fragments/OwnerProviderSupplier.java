package app.auth.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProviderSupplier extends zf.i_2 implements yf.a_2 {
    public final yf.a_2 ownerProducer;

    public OwnerProviderSupplier(yf.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object p() {
        // The producer's result is cast to ViewModelStoreOwner. Any other type throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.p();
    }
}
