/*
 * Resolves the view model owner by invoking the wrapped provider and casting the result;
 * SharedFragment wraps it in a Lazy with LazyThreadSafetyMode.NONE.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public OwnerStoreProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // A result that isn't a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
