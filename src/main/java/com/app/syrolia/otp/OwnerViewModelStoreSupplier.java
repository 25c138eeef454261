/*
 * Returns the view-model store of an owner held in a shared Lazy. It is the store half of the
 * lookup that DeactivateOtpFragment builds with the matching extras and factory suppliers.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy lazyOwner;

    public OwnerViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The lazy owner and a label string are passed to ViewModelStoreHelper, which produces the
        // store.
        ViewModelStore this_viewModelStore = ViewModelStoreHelper.getViewModelStore(lazyOwner, "owner.viewModelStore");
        return this_viewModelStore;
    }
}
