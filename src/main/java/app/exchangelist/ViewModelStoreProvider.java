package app.exchangelist;

import app.syrolia.ui.ViewModelStoreHelper;
import app.core.LazyHolder;
import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * Supplies the view model store of the owner held in the lazy holder.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final LazyHolder owner;

    public ViewModelStoreProvider(LazyHolder lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object produce() {
        return ViewModelStoreHelper.getViewModelStore2(this.owner, "owner.viewModelStore");
    }
}
