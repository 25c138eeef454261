/*
 * Supplies the ViewModelProvider.Factory for TicketsFragment's lazily created view model. It
 * prefers the lazily resolved owner's default factory. If the owner lacks the interface or returns
 * null, it uses the fragment's own default factory.
 */
package com.app.syrolia.ticket;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class TicketsFactoryProvider extends Lambda implements Function0 {
    public TicketsFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    public final Fragment fragment;
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factory = null;
        boolean bl = owner instanceof HasDefaultViewModelProviderFactory;
        if (bl) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }
        // The assignment inside the condition means a non-null owner factory skips the fallback;
        // with the fragment as owner, both paths give the same factory.
        if (factory == null || (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
