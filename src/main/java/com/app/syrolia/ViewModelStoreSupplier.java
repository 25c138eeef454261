/*
 * Supplies the ViewModelStore of the lazily resolved owner each time it is asked. It passes the
 * shared Lazy and a label string to ViewModelStoreHelper.
 */
package com.app.syrolia;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A class that supplies viewModelStore given by an owner lazy loaded.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    
    public final Lazy owner;
    
    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }
    
    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
