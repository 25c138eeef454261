package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

/**
 * Supplies the view model store of the lazily resolved owner, which is looked up only when the
 * store is first needed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
