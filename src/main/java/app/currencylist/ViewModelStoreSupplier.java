/*
 * Returns the view model store for the shared owner lazy by delegating to ViewModelStoreHelper,
 * passing the lazy together with a label string.
 */
package app.currencylist;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }
}
