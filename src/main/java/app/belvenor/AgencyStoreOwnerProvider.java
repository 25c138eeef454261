/*
 * Wraps a zero-argument provider and casts its result to ViewModelStoreOwner, so a result of the
 * wrong type fails with ClassCastException when invoked.
 */
package app.belvenor;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgencyStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public AgencyStoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
