/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, so a producer
 * returning anything else fails here with ClassCastException.
 */
package app.withdraw.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 parentProducer;

    public OwnerProducer(Function0 parentProducer) {
        super(0);
        this.parentProducer = parentProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) parentProducer.invoke();
    }
}
