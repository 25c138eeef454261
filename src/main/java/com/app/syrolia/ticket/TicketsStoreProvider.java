package com.app.syrolia.ticket;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mf.e_2;

/**
 * Supplies the view model store for the owner held by lazy. The owner is resolved when invoke
 * runs.
 */
public final class TicketsStoreProvider extends Lambda implements Function0 {
    public TicketsStoreProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    public final e_2 lazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.lazy, "owner.viewModelStore");
    }
}
