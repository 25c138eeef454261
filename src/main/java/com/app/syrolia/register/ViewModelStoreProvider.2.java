/*
 * Supplies the ViewModelStore that will hold the view model. It takes the store from the same lazy
 * owner that the extras and factory providers use, so all three resolve one owner. The lookup is
 * delegated to ViewModelStoreHelper.storeOf, with the lazy and a label string.
 */
package com.app.syrolia.register;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<ViewModelStoreOwner> ownerLazy;

    public ViewModelStoreProvider(Lazy<ViewModelStoreOwner> ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHelper.storeOf(this.ownerLazy, "owner.viewModelStore");
    }
}
