/*
 * Supplies the ViewModelStore of the lazily held owner. Each call passes the lazy, together with a
 * message string, to ViewModelStoreHelper.getViewModelStore2.
 */
package com.app.syrolia.fingerprint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

/**
 * Holds only the owner lazy, so the store is looked up when invoke runs, not when this object is
 * created.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(owner, "owner.viewModelStore");
    }
}
