package app.staking.ui;

import app.syrolia.ui.ViewModelStoreHelper;

public final class StakeEarnsFragment$special$$inlined$viewModels$default$3 extends zf.i_2 implements yf.a_2 {
    public final mf.e_2 owner;

    public StakeEarnsFragment$special$$inlined$viewModels$default$3(mf.e_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object p() {
        // Supplies the owner's view model store; the string is a label passed with the owner.
        return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
    }
}
