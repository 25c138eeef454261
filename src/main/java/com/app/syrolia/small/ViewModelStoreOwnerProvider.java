/*
 * Adapts a provider function into one whose result is cast to ViewModelStoreOwner. The fragment
 * wraps it in LazyKt.lazy, so the owner is resolved once and shared.
 */
package com.app.syrolia.small;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
