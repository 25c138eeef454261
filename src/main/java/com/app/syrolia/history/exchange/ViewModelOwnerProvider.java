/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner. A result that is not an
 * owner fails with ClassCastException when the Lazy wrapping this is first read.
 */
package com.app.syrolia.history.exchange;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }
}
