/*
 * Supplies the ViewModelStore for a view model by handing the shared owner Lazy and a label string
 * to ViewModelStoreHelper and returning what it gives back.
 */
package com.app.syrolia.settings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
