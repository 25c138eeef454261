/*
 * Delegates to ViewModelStoreHelper with the shared owner lazy to obtain the store that
 * createViewModelLazy receives as its store producer.
 */
package com.app.syrolia.small;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
