/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier; ZoneFragment wraps it in
 * LazyKt.lazy so the owner is resolved only once.
 */
package com.app.syrolia.live.zone;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<Fragment> supplier;

    public ViewModelStoreOwnerSupplier(Function0<Fragment> supplier) {
        super(0);
        this.supplier = supplier;
    }

    /*
     * Invocable method for ViewModelStoreOwnerSupplier
     */
    @Override
    public final ViewModelStoreOwner invoke() {
        // Fragment implements ViewModelStoreOwner, so this cast holds for any fragment the
        // supplier returns.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
