/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one. ReferralFragment wraps it in a Lazy, so it runs once.
 */
package com.app.syrolia.referral;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Used while constructing the view-model
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
