/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer by invoking it and casting the
 * result, which holds because every Fragment is a ViewModelStoreOwner. It runs once, when the
 * shared Lazy owner is first read.
 */
package app.history.deposit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<Fragment> ownerProvider;

    public OwnerStoreProvider(Function0<Fragment> ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
