/*
 * Supplies the view model factory for a lazily resolved owner. If the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is used.
 * Otherwise the fragment's own default factory is used. In LevelFragment the owner is that same
 * fragment, so both paths give the fragment's factory.
 */
package com.app.syrolia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A class that supplies the view model factory of an owner that is lazy loaded,
 * falling back to the fragment's default factory.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    
    public final Fragment fragment;
    public final Lazy lazyOwner;
    
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        
        HasDefaultViewModelProviderFactory defaultFactoryProvider =
                (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
        
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when a provider exists. The null check
        // after it sends a null factory to the same fallback as a missing provider.
        if (defaultFactoryProvider == null
                || (defaultViewModelProviderFactory = defaultFactoryProvider.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
    
    
    public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }
    
}
