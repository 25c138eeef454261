/*
 * Returns the ViewModelStore of the lazily resolved owner through ViewModelStoreHelper, passing
 * the string as given. ExchangeDetailsFragment uses it as the store argument to
 * createViewModelLazy.
 */
package com.app.syrolia.history.exchange;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.lazyOwner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }
}
