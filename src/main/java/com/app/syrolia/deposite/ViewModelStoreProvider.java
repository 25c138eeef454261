/*
 * Passes the shared owner lazy, together with a message string, to
 * ViewModelStoreHelper.getViewModelStore and returns the result as the store that holds the view
 * model.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
