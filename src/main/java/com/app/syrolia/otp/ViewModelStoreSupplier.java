/*
 * Supplies the ViewModelStore for the activation view model by handing the shared owner lazy and a
 * label string to ViewModelStoreHelper. It reads the same lazy as the extras and factory
 * suppliers.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelStore;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
