/*
 * Picks the ViewModelProvider.Factory for the view model. It uses the lazy owner's default factory
 * when the owner offers one, and otherwise the default factory of the fragment passed in. The
 * chosen factory is checked for null before it is returned.
 */
package app.belvenor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgencyFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    /**
     * Resolved only inside invoke, so the owner is not looked up until a factory is actually
     * needed.
     */
    public final Lazy owner;

    public AgencyFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory hasDefault;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefault = null;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        // The fragment's factory is used when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null from it.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException with this label if neither the owner nor the fragment
        // produced a factory.
        Intrinsics.checkNotNullExpressionValue(
                defaultViewModelProviderFactory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );
        return defaultViewModelProviderFactory;
    }
}
