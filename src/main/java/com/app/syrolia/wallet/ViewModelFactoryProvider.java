/*
 * Chooses the factory that builds the view model. It uses the owner's own default factory when the
 * owner offers one, and otherwise the fragment's default factory. The owner comes from the same
 * lazy that the store and extras providers read, so store, extras and factory all refer to one
 * owner.
 */
package com.app.syrolia.wallet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source, used only when the owner yields no default factory.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(final Fragment fragment, final Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory ownerDefaultViewModelProviderFactory;
        // The assignment inside the condition runs only when the owner supports defaults. A null
        // result from it still falls through to the fragment below.
        if (hasDefaultViewModelProviderFactory != null
                && (ownerDefaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory())
                != null) {
            return ownerDefaultViewModelProviderFactory;
        }
        // This is reached when the owner is not a HasDefaultViewModelProviderFactory or returns
        // null. In WalletFragment the owner is the fragment itself, so both paths ask the same
        // object.
        ownerDefaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return ownerDefaultViewModelProviderFactory;
    }
}
