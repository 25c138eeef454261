/*
 * Picks the view model factory for the lazy view model: the owner's default factory when the owner
 * has one, otherwise the fragment's own default factory. The owner comes from a lazy shared with
 * the store and extras suppliers, so all three agree on one owner.
 */
package com.app.syrolia.register;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$lazyOwner.getValue());
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        // Falls back to the fragment in two cases: the owner has no default factory at all, or it
        // returns null for one.
        return (hasDefaultViewModelProviderFactory == null || (viewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
    }
}
