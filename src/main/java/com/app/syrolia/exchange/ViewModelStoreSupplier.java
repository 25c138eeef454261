/*
 * Supplies the ViewModelStore for the shared owner by passing the owner Lazy and a label to
 * ViewModelStoreHelper and returning its result.
 */
package com.app.syrolia.exchange;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
