/*
 * Supplies the ViewModelStore for the fragment's ViewModelLazy by passing the shared owner lazy,
 * together with the string "owner.viewModelStore", to ViewModelStoreHelper.getViewModelStore.
 */
package app.auth.fragments;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
