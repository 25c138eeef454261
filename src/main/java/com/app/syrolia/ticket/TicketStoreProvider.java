/*
 * Supplies the ViewModelStore for TicketFragment's lazily created view model by passing the shared
 * owner lazy to ViewModelStoreHelper, together with a label naming the store property.
 */
package com.app.syrolia.ticket;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class TicketStoreProvider extends Lambda implements Function0 {
    public TicketStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.lazy, "owner.viewModelStore");
    }
}
