/*
 * Wraps another Function0 and casts its result to ViewModelStoreOwner. ChangeMobileFragment runs
 * it inside a lazy, so the owner is produced once and shared by the view model suppliers.
 */
package app.auth.fragments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProviderSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProviderSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
