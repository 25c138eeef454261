/*
 * Picks the ViewModelProvider.Factory for a lazily created ViewModel. It uses the resolved owner's
 * default factory when the owner has one, and otherwise the fragment's own default factory.
 */
package com.app.syrolia.live.zone;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy lazy;


    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /*
     * Invocable method for ViewModelFactorySupplier
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Shares the lazy owner with the store and extras suppliers, so all three resolve the same
        // owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory elem2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;


        ViewModelProvider.Factory factoryElem = elem2 != null ? elem2.getDefaultViewModelProviderFactory() : null;
        // Falls back when the owner lacks HasDefaultViewModelProviderFactory or returns null; when
        // the fragment itself is the owner, both paths give the fragment's factory.
        if (factoryElem == null)  factoryElem = fragment.getDefaultViewModelProviderFactory();

        return factoryElem;
    }
}
