/*
 * Supplies the view-model store for the withdraw view model. It passes the shared owner delegate
 * and a label to ViewModelStoreHelper.getViewModelStore, so the store, extras and factory all come
 * from one owner.
 */
package com.app.syrolia.withdraw;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public WithdrawFragment$ViewModelStoreProvider(Lazy $receiver) {
        super(0);
        this.owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner$delegate, "owner.viewModelStore");
    }
}
