package app.auth.fragments;

import app.syrolia.ui.ViewModelStoreHelper;

/**
 * Resolves the view model store from the lazily created owner when the store is first requested.
 */
public final class ViewModelStoreSupplier extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 ownerLazy;

    public ViewModelStoreSupplier(mf.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object p() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
