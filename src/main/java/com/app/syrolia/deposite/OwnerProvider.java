/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for anything else. Because the fragment wraps it in a lazy, it runs once.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.producer.invoke();
    }
}
