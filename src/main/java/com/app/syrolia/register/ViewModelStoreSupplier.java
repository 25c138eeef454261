/*
 * Supplies the view model store for the lazy view model by passing the shared lazy owner and the
 * label "owner.viewModelStore" to ViewModelStoreHelper and returning whatever it gives back.
 */
package com.app.syrolia.register;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $lazyOwner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$lazyOwner, "owner.viewModelStore");
    }
}
