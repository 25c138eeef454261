/*
 * Supplies the ViewModelStore for a ViewModel lazy by handing the shared lazy owner, with a
 * message string, to ViewModelStoreHelper.getViewModelStore.
 */
package app.syrolia.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
