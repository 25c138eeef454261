/*
 * Returns the ViewModelStore of the owner in the shared Lazy, through ViewModelStoreHelper with
 * the owner Lazy and an "owner.viewModelStore" label.
 */
package app.bank.addcard;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
