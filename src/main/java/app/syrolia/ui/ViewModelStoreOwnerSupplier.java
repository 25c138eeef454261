/*
 * Invokes the wrapped supplier and casts its result to ViewModelStoreOwner, so a supplier
 * returning anything else fails with ClassCastException. MarketPickerDialog wraps a
 * FragmentSupplier with it.
 */
package app.syrolia.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

    public ViewModelStoreOwnerSupplier(Function0 function0) {
        super(0);
        this.supplier = function0;
    }
}
