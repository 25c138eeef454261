/*
 * Yields the ViewModelStore for ClubFragment's lazily created view model. It passes the shared
 * owner lazy, together with a label string, to ViewModelStoreHelper.getViewModelStore2 each time
 * it is invoked.
 */
package com.app.syrolia.club;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
