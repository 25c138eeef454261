/*
 * Calls the wrapped supplier and casts its result to a view model store owner, so a non-null
 * result that is not an owner fails with ClassCastException on first use.
 */
package com.app.syrolia.register;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 $supplier;

    public ViewModelStoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.$supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$supplier.invoke();
    }
}
