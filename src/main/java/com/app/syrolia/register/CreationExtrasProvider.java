/*
 * Supplies the CreationExtras used when a view model is created. It resolves the owner from the
 * shared lazy and, when that owner offers defaults, returns its default extras; otherwise it
 * returns an empty set. ForgetFragment gives this provider the same owner lazy it gives the store
 * and factory providers.
 */
package com.app.syrolia.register;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        // A Kotlin Lazy computes its value at most once, so repeated invokes reuse the same owner.
        viewModelStoreOwner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Falls back to the Empty singleton so the caller never receives null, whether the owner
        // lacks default extras or returned none.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
