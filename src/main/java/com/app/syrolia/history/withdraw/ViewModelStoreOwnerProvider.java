/*
 * Adapts another no-argument provider into one that yields a ViewModelStoreOwner. Its result is
 * cast, so a provider that returns anything else fails with a ClassCastException when first
 * invoked.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    private final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return p();
    }

    public final Object p() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
