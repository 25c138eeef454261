/*
 * Supplies the creation extras used when a view model is built for a lazily resolved owner. Each
 * call resolves the shared Lazy, which happens at most once. If the owner implements
 * HasDefaultViewModelProviderFactory, its default extras are used. Otherwise, or when that call
 * gives null, the result falls back to the empty extras.
 */
package com.app.syrolia;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A class that supplies creation extras given by an owner that is lazy loaded.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    
    public final Lazy lazyOwner;
    
    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
    
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory defaultFactoryProvider =
                (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
        
        CreationExtras extras = defaultFactoryProvider != null
                ? defaultFactoryProvider.getDefaultViewModelCreationExtras() : null;
        // Returning CreationExtras.Empty rather than null means the caller always gets a usable,
        // possibly empty, extras object.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
    
}
