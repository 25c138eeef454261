/*
 * Supplies CreationExtras for a lazily built ViewModel by asking the owner from a shared Lazy for
 * its default extras.
 */
package app.bank.addcard;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    /**
     * Reading the Lazy here may be what first runs the owner producer. Empty extras are returned
     * when the owner isn't a HasDefaultViewModelProviderFactory or gives null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
