/*
 * Calls the wrapped function and returns its result as a ViewModelStoreOwner; the cast throws
 * ClassCastException if the result is not one.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 $fragmentProvider;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$fragmentProvider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $fragmentProvider.invoke();
    }
}
