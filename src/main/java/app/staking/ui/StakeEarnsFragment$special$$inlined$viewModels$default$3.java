/*
 * Produces the earnings view model's store by handing the lazy owner and the label
 * "owner.viewModelStore" to ViewModelStoreHelper and returning its result unchanged.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.syrolia.ui.ViewModelStoreHelper;

public final class StakeEarnsFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy owner;

    public StakeEarnsFragment$special$$inlined$viewModels$default$3(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }
}
