/*
 * Serves as the store supplier handed to createViewModelLazy in WithdrawDetailsFragment. Each call
 * passes the shared owner lazy and a label string to ViewModelStoreHelper.getViewModelStore and
 * returns whatever it gives.
 */
package com.app.syrolia.history.withdraw;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return p();
    }

    public final Object p() {
        return ViewModelStoreHelper.getViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
