package app.syrolia.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends zf.i_2 implements yf.a_2 {
    public final yf.a_2 provider;

    /**
     * Wraps another supplier whose result must be a ViewModelStoreOwner, or the cast fails.
     */
    public ViewModelStoreOwnerProvider(yf.a_2 provider) {
        super(0);
        this.provider = provider;
   }

    @Override
    public final Object p() {
        return (ViewModelStoreOwner)this.provider.p();
   }
}
