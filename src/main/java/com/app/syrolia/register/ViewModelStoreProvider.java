/*
 * Supplies the ViewModelStore by passing the shared owner lazy and the label
 * "owner.viewModelStore" to ViewModelStoreHelper. It never reads the lazy itself, so resolving the
 * owner stays with that lazy.
 */
package com.app.syrolia.register;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
