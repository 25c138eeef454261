/*
 * Supplies the ViewModelStore for ZoneFragment's ViewModelLazy by passing the shared lazy owner,
 * together with a label string, to ViewModelStoreHelper.getViewModelStore.
 */
package com.app.syrolia.live.zone;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /*
     * Invocable method for ViewModelStoreSupplier
     */
    @Override
    public final ViewModelStore invoke() {
        // getViewModelStore2
        ViewModelStore viewModelStore = ViewModelStoreHelper.getViewModelStore(lazy, "owner.viewModelStore");
        // May be called each time ViewModelLazy needs the store, but the lazy owner is resolved at
        // most once across these calls.
        return viewModelStore;
    }
}
