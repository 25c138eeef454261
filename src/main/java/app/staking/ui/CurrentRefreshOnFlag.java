package app.staking.ui;

public final class CurrentRefreshOnFlag extends zf.i_2 implements yf.a_2 {
    public final String flag;
    public final CurrentStakedHistoryFragment fragment;

    public CurrentRefreshOnFlag(String flag, CurrentStakedHistoryFragment fragment) {
        super(0);
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        // Only the exact value "Y" triggers a reload. The current filter is set again unchanged,
        // so a refresh happens without altering it.
        if (x.f_2.b(flag, "Y")) {
            int startPosition = CurrentStakedHistoryFragment.START_POSITION;
            fragment.getViewModel().filter.l(fragment.getViewModel().filter.d());
        }
        return mf.n_2.a;
    }
}
