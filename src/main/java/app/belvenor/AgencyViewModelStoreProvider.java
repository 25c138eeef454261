/*
 * Returns the ViewModelStore for the lazily resolved owner. On each invoke it passes the Lazy and
 * a label string to ViewModelStoreHelper.getViewModelStore.
 */
package app.belvenor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class AgencyViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public AgencyViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }
}
