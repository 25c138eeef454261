/*
 * Adapts a no-argument function into one typed to return a ViewModelStoreOwner by casting its
 * result. A result that is not an owner throws ClassCastException on invoke.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StakingOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 provider;

    public StakingOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
