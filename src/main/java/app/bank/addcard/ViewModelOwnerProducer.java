/*
 * Wraps another Function0 and casts its result to ViewModelStoreOwner, so a non-owner fails with
 * ClassCastException when the Lazy is first read.
 */
package app.bank.addcard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelOwnerProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
