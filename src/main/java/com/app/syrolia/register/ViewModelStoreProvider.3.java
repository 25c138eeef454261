/*
 * Produces the ViewModelStore for a ViewModel lazy by passing the shared owner Lazy and the
 * literal "owner.viewModelStore" to ViewModelStoreHelper.getViewModelStore2.
 */
package com.app.syrolia.register;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy, "owner.viewModelStore");
    }
}
