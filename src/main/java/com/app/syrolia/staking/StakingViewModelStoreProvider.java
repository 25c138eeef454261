/*
 * Supplies the ViewModelStore for the staking view model by handing the shared owner lazy, with a
 * label string, to ViewModelStoreHelper.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.ViewModelStore;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StakingViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy lazy;

    public StakingViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Nothing is cached here, so each invoke asks the helper again.
        return ViewModelStoreHelper.getViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
