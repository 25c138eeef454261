/*
 * Forwards each invoke to the wrapped supplier and returns its owner unchanged.
 * DeactivateOtpFragment wraps this in a Kotlin lazy, which resolves the owner once.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> supplier;

    public ActivityStoreSupplier(Function0<? extends ViewModelStoreOwner> supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // No caching here: every call reaches the wrapped supplier, so single resolution depends
        // on the caller's lazy wrapper.
        return supplier.invoke();
    }
}
