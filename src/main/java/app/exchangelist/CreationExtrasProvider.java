package app.exchangelist;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.LazyHolder;
import app.functions.Producer;
import app.runtime.LambdaBase;
import app.viewmodel.ViewModelExtras;

/**
 * Owners without a default factory, and owners that give null extras, both yield
 * ViewModelExtras.None. The caller never gets null.
 */
public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final LazyHolder owner;

    public CreationExtrasProvider(LazyHolder lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object produce() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = q0_2.b(this.owner);
        ViewModelExtras creationExtras = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? ViewModelExtras.None.INSTANCE : creationExtras;
    }
}
