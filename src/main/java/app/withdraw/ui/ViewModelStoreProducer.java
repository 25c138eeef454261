/*
 * Supplies the ViewModelStore for a lazily created view model by passing the shared owner lazy and
 * a descriptive string to ViewModelStoreHelper on each invocation.
 */
package app.withdraw.ui;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }
}
