/*
 * Supplies the creation extras for ExchangeListFragment's lazily built view model. It reads the
 * ViewModelStoreOwner from a Lazy shared with ViewModelStoreProvider and FactoryProvider, so all
 * three resolve the same owner, and asks that owner for its default extras.
 */
package app.exchangelist;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Owners without a default factory, and owners that give null extras, both yield
 * CreationExtras.None. The caller never gets null.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    public final Object produce() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // getValue forces the shared Lazy; the first caller among the three providers runs the
        // owner lookup, and later ones reuse its result.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        CreationExtras creationExtras = null;
        // An owner without a default factory takes the null path instead of failing a cast.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
