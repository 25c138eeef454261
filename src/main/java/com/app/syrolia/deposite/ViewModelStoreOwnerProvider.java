package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import jvm.ArityLambda;

/**
 * Passes the producer's result through a cast to ViewModelStoreOwner, so a value that is not an
 * owner throws ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends ArityLambda implements Producer {
    public final Producer ownerProducer;

    public ViewModelStoreOwnerProvider(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
