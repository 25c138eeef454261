package app.bank.addcard;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the wrapped producer's result to ViewModelStoreOwner. A result that is not an owner throws
 * ClassCastException.
 */
public final class ViewModelOwnerProducer extends zf.i_2 implements yf.a_2 {
    public final yf.a_2 $ownerProducer;

    public ViewModelOwnerProducer(yf.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object p() {
        return (ViewModelStoreOwner) this.$ownerProducer.p();
    }
}
