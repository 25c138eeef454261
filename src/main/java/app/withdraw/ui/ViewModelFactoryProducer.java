/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model: the owner's default
 * factory when the owner offers one, otherwise the fragment's own default factory.
 */
package app.withdraw.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory view = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory viewModelProviderFactory = view == null ? null : view.getDefaultViewModelProviderFactory();
        // In WithdrawListFragment the owner is the fragment itself, which offers a default
        // factory, so this fallback is reached only if that factory is null.
        if (viewModelProviderFactory == null) {
            viewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws a NullPointerException if even the fragment's factory is null, so the caller
        // always receives a factory.
        Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return viewModelProviderFactory;
    }
}
