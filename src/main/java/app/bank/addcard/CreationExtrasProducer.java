package app.bank.addcard;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProducer extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 $owner$delegate;

    public CreationExtrasProducer(mf.e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object p() {
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.b(this.$owner$delegate);
        // Owners that don't implement HasDefaultViewModelProviderFactory, or that return no
        // extras, get the fixed fallback below instead of null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        k1.a_2 defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? k1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
