/*
 * Supplies the CreationExtras for a lazily created ViewModel, taken from the owner's defaults when
 * the owner offers them.
 */
package app.coin.fetch;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy $ownerLazy) {
        super(0);
        this.ownerLazy = $ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory provider;
        CreationExtras extras = null;

        owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        provider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        if (provider != null) {
            extras = provider.getDefaultViewModelCreationExtras();
        }
        // Falls back to CreationExtras.Empty when the owner has no default extras or returns null,
        // so the caller never gets null. For CoinDashboardFragment the owner is the fragment,
        // which supplies its own defaults.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
