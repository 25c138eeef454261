package app.exchangelist;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * The wrapped producer's result must be a ViewModelStoreOwner, or this cast throws.
 */
public final class StoreOwnerProvider extends LambdaBase implements Producer {
    public final Producer provider;

    public StoreOwnerProvider(Producer producer) {
        super(0);
        this.provider = producer;
    }

    @Override
    public final Object produce() {
        return (ViewModelStoreOwner) this.provider.produce();
    }
}
