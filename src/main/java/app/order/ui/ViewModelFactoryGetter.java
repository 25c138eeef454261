/*
 * Picks the ViewModelProvider.Factory for the fragment's view model, reading the owner from the
 * shared Lazy. It prefers the owner's own default factory and falls back to the fragment's default
 * factory.
 */
package app.order.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory vmProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // The assignment sits inside the condition: the owner's factory is used when the owner
        // implements HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise
        // the fragment's factory is taken.
        if (hasDefaultViewModelProviderFactory == null
                || (vmProviderFactory = hasDefaultViewModelProviderFactory
                .getDefaultViewModelProviderFactory()) == null) {
            vmProviderFactory =
                    this.fragment.getDefaultViewModelProviderFactory();
        }
        return vmProviderFactory;
    }
}
