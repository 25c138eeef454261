/*
 * Turns a producer into a ViewModelStoreOwner supplier by casting its result, so a producer
 * returning anything else fails with ClassCastException.
 */
package app.coin.fetch;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public OwnerStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
