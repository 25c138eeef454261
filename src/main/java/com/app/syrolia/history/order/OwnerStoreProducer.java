/*
 * Function that runs the given producer and casts its result to ViewModelStoreOwner; a result of
 * another type throws ClassCastException.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
