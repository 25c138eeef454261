/*
 * Supplies the ViewModelStore for a view-model lazy by passing the held owner and the label
 * "owner.viewModelStore" to ViewModelStoreHelper and returning its result.
 */
package com.app.syrolia.deposite;

import functions.Producer;
import jvm.ArityLambda;

import lazy.LazyValue;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends ArityLambda implements Producer {
    public final LazyValue owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }
}
