/*
 * Produces the view model store by passing the shared owner Lazy and the label
 * "owner.viewModelStore" to ViewModelStoreHelper.getViewModelStore.
 */
package com.app.syrolia;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        // This is the same Lazy instance that the extras and factory providers receive.
        this.owner = lazy;
    }
}
