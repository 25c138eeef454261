/*
 * Supplies the ViewModelStore for SharedFragment's view model by handing the shared owner lazy to
 * ViewModelStoreHelper.getViewModelStore2 on each p() call.
 */
package com.app.syrolia.deposite;

import mf.e_2;

import app.syrolia.ui.ViewModelStoreHelper;

import zf.i_2;

public final class ViewModelStoreProvider extends i_2 implements yf.a_2 {
    public final e_2 lazy;

    public ViewModelStoreProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object p() {
        return ViewModelStoreHelper.getViewModelStore2(this.lazy, "owner.viewModelStore");
    }
}
