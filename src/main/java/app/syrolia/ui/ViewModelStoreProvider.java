package app.syrolia.ui;

public final class ViewModelStoreProvider extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 owner$delegate;

    /**
     * Supplies the view model store for the lazily resolved owner in owner$delegate.
     */
    public ViewModelStoreProvider(mf.e_2 owner$delegate) {
        super(0);
        this.owner$delegate = owner$delegate;
   }

    @Override
    public final Object p() {
        return androidx.fragment.app.q0_2.a(this.owner$delegate, "owner.viewModelStore");
   }
}
