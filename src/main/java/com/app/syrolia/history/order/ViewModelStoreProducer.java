/*
 * Function that fetches the ViewModelStore of the owner held in the lazy through
 * ViewModelStoreHelper, passing a label string along with the lazy.
 */
package com.app.syrolia.history.order;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
