package app.staking.ui;

public final class StakeEarnsFragment$special$$inlined$viewModels$default$2 extends zf.i_2 implements yf.a_2 {
    public final yf.a_2 fragmentProvider;

    public StakeEarnsFragment$special$$inlined$viewModels$default$2(yf.a_2 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object p() {
        // Throws ClassCastException if the wrapped provider returns another type.
        return (androidx.lifecycle.a1_2) fragmentProvider.p();
    }
}
