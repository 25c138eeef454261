/*
 * Supplies the CreationExtras used when the view model is created. It resolves the lazy owner and
 * returns that owner's default extras when the owner implements HasDefaultViewModelProviderFactory
 * and gives a non-null result. In every other case it returns CreationExtras.Empty.
 */
package app.belvenor;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgencyCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public AgencyCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory factory;
        // Kotlin's Lazy computes its value on the first getValue call and returns that same value
        // on later calls, so the owner is looked up only once.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            factory = null;
        }

        if (factory != null) {
            CreationExtras creationExtras = factory.getDefaultViewModelCreationExtras();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
