package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object p() {
        // The view model store is taken from the owner held in the lazy.
        return ViewModelStoreHelper.getViewModelStore2(this.lazy, "owner.viewModelStore");
    }
}
