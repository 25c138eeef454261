/*
 * Supplies the creation extras used to build the deposit screen's view model, taken from the
 * shared lazy owner. If that owner offers default extras they are returned as they are; otherwise
 * the empty extras object is used, so the caller never receives null.
 */
package app.history.deposit;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy<ViewModelStoreOwner> lazyOwner;

    public CreationExtrasProvider(Lazy<ViewModelStoreOwner> lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the Lazy resolves the owner on first use; the store and factory producers read
        // the same Lazy, so all three see one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
