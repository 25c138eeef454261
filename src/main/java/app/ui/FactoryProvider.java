/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved view model. It uses the owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    /**
     * Fragment used only for the fallback factory.
     */
    public final Fragment $this_viewModels;

    public final Lazy ownerLazy;

    public FactoryProvider(Fragment $receiver, Lazy lazy) {
        super(0);
        this.$this_viewModels = $receiver;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory viewModelProviderFactory;
        // The fragment's factory is used in two cases: when the owner does not implement
        // HasDefaultViewModelProviderFactory, or when its factory is null. In DepositSheet the
        // owner is the fragment itself, so both paths give the same factory.
        if (hasDefaultViewModelProviderFactory == null || (viewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            viewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return viewModelProviderFactory;
    }
}
