/*
 * Picks the factory for a lazily created ViewModel: the owner's default factory when it offers a
 * non-null one, otherwise the fragment's own.
 */
package app.coin.fetch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment $fragment, Lazy $ownerLazy) {
        super(0);
        this.fragment = $fragment;
        this.ownerLazy = $ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory provider;
        owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        provider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // For CoinDashboardFragment the owner is the fragment itself, which offers a default
        // factory, so this branch returns BaseHiltFragment's Hilt-wrapped factory.
        if (provider != null) {
            ViewModelProvider.Factory factory = provider.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached when the owner lacks default-factory support or returns null.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
