/*
 * Supplies the owner's ViewModelStore by handing the owner lazy to ViewModelStoreHelper each time
 * it is invoked, so the owner is looked up only when a store is needed.
 */
package app.coin.fetch;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.syrolia.ui.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy $ownerLazy) {
        super(0);
        this.ownerLazy = $ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
