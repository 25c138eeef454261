/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer returning
 * anything else fails with ClassCastException. OrdersFragment passes this to LazyKt.lazy, so the
 * owner is produced once.
 */
package app.order.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerGetter(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
