/*
 * Calls the wrapped producer on every invoke and casts the result to ViewModelStoreOwner, failing
 * with ClassCastException if it is not one. ForgetFragment wraps it in a lazy so it runs once.
 */
package com.app.syrolia.register;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
