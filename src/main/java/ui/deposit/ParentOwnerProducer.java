/*
 * Invokes the wrapped producer and casts the result to ViewModelStoreOwner. A result that is not
 * an owner fails with ClassCastException. The fragment wraps this in a lazy, so it runs at most
 * once.
 */
package ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentOwnerProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ParentOwnerProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
