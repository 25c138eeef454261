/*
 * Calls the wrapped producer and returns its result as a ViewModelStoreOwner; a result of any
 * other type throws ClassCastException. The fragment wraps it in a Lazy, so the producer runs
 * once.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

    public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.supplier = ownerProducer;
    }
}
