/*
 * Supplies the ViewModelStore for the fragment's view model lazy. It returns what
 * ViewModelStoreHelper.getViewModelStore2 gives for the shared owner lazy and the string
 * owner.viewModelStore.
 */
package com.app.syrolia.staking;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy, "owner.viewModelStore");
    }
}
