/*
 * Wraps a provider and casts its result to ViewModelStoreOwner. The lazy owner delegate shared by
 * the store, extras and factory providers gets its value from here.
 */
package com.app.syrolia.withdraw;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawFragment$OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public WithdrawFragment$OwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
