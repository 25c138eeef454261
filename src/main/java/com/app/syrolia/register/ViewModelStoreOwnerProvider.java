/*
 * Adapts any no-argument producer into one that returns a ViewModelStoreOwner, invoking the
 * producer on every call and casting its result.
 */
package com.app.syrolia.register;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<?> ownerProducer;

    public ViewModelStoreOwnerProvider(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A non-null result that is not a ViewModelStoreOwner fails here with a
        // ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
