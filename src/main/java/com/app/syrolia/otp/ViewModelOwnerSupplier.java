/*
 * Calls the stored producer and casts the result to ViewModelStoreOwner, failing with
 * ClassCastException for any other type. Here the producer yields the fragment.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 producer;

    public ViewModelOwnerSupplier(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
