/*
 * Adapts an owner provider for LazyKt.lazy. Each invoke calls the wrapped provider and casts its
 * result to ViewModelStoreOwner, so a result of another type fails with ClassCastException.
 */
package com.app.syrolia.club;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
