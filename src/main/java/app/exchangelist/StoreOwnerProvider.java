/*
 * Turns any Function0 into a ViewModelStoreOwner producer by invoking it and casting the result; a
 * result of another type throws ClassCastException. ExchangeListFragment wraps it in LazyKt.lazy
 * so its result is cached.
 */
package app.exchangelist;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(Function0 producer) {
        super(0);
        this.provider = producer;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    public final Object produce() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
