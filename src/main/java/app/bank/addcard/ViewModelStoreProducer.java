package app.bank.addcard;

import app.syrolia.ui.ViewModelStoreHelper;

/**
 * Returns the store of the owner held by the shared lazy, so the view model lives as long as that
 * owner.
 */
public final class ViewModelStoreProducer extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 $owner$delegate;

    public ViewModelStoreProducer(mf.e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object p() {
        return ViewModelStoreHelper.getViewModelStore2(this.$owner$delegate, "owner.viewModelStore");
    }
}
