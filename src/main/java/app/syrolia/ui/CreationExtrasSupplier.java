/*
 * Supplies the creation extras used when a ViewModel is built. It resolves the lazily held store
 * owner and, when that owner has a default ViewModel provider factory, returns that owner's
 * default creation extras. Otherwise it returns the shared empty extras, so the caller never gets
 * null.
 */
package app.syrolia.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    /**
     * MarketPickerDialog gives this same lazy to the store and factory suppliers, so all three
     * resolve one owner.
     */
    public final Lazy owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreationExtras creationExtras;
        CreationExtras creationExtras2;
        ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
        if (hasDefaultViewModelProviderFactory == null) {
            creationExtras = null;
        } else {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            creationExtras2 = CreationExtras.Empty.INSTANCE;
        } else {
            creationExtras2 = creationExtras;
        }
        return creationExtras2;
    }

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
