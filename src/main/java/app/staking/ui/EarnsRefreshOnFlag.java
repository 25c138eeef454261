package app.staking.ui;

public final class EarnsRefreshOnFlag extends zf.i_2 implements yf.a_2 {
    public final String flag;
    public final StakeEarnsFragment fragment;

    public EarnsRefreshOnFlag(String flag, StakeEarnsFragment fragment) {
        super(0);
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        // Only "Y" reloads. The same filter value is set again unchanged.
        if (x.f_2.b(flag, "Y")){
            int startPosition = StakeEarnsFragment.START_POSITION;
            fragment.getViewModel().filter.l(fragment.getViewModel().filter.d());
        }
        return mf.n_2.a;
    }
}
