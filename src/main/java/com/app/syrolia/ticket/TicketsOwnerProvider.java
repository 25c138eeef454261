/*
 * Calls the wrapped function and returns its result unchanged; inside TicketsFragment's lazy it
 * yields the fragment used as ViewModelStoreOwner.
 */
package com.app.syrolia.ticket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketsOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public TicketsOwnerProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return fragmentProvider.invoke();
    }
}
