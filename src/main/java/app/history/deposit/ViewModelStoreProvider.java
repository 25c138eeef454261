/*
 * Supplies the ViewModelStore for the view model lazy by passing the shared Lazy owner, still
 * unresolved, to ViewModelStoreHelper with a fixed label string, so the store comes from the same
 * owner as the extras and the factory.
 */
package app.history.deposit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<ViewModelStoreOwner> lazyOwner;

    public ViewModelStoreProvider(Lazy<ViewModelStoreOwner> lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.lazyOwner, "owner.viewModelStore");
    }
}
