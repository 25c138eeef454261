/*
 * Supplies the view-model store by passing the shared Lazy owner to
 * ViewModelStoreHelper.getViewModelStore, so the store belongs to the same owner that
 * CreationExtrasProvider and FactoryProvider read.
 */
package app.exchangelist;

import app.syrolia.ui.ViewModelStoreHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    public final Object produce() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
