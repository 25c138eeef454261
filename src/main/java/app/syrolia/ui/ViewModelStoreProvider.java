/*
 * Supplies the ViewModelStore through ViewModelStoreHelper from the shared lazy owner. The store
 * therefore comes from the same owner as the extras and the factory.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public ViewModelStoreProvider(Lazy owner$delegate) {
        super(0);
        this.owner$delegate = owner$delegate;
   }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner$delegate, "owner.viewModelStore");
   }
}
