package com.app.syrolia;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A class that implements a supplier of an owner given by a supplier.
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    
    public final Function0 supplier;
    
    public OwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
    
    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the wrapped supplier returns something that is not
        // a ViewModelStoreOwner.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
