/*
 * Forwards each invocation to the wrapped ownerProvider and returns its result unchanged, adding
 * no caching or checks of its own.
 */
package com.app.syrolia.register;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return this.ownerProvider.invoke();
    }
}
