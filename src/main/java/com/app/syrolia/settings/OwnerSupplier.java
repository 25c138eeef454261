/*
 * Wraps another no-argument function and casts its result to ViewModelStoreOwner, so a
 * ClassCastException surfaces here if that function yields anything else.
 */
package com.app.syrolia.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public OwnerSupplier(Function0 function0) {
        super(0);
        this.supplier = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
