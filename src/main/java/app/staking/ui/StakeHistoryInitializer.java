package app.staking.ui;

import app.di.ViewUtils;

public final class StakeHistoryInitializer extends zf.i_2 implements yf.a_2 {
    public final StakeSubscribeFragment fragment;

    public StakeHistoryInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {

        // Third expand step: show the third row, then schedule StakeHistoryExpandInitializer after
        // 4L.
        ViewUtils.show(fragment.binding.thirdDetailsRow);
        ViewUtils.runDelayed(fragment, 4L, new StakeHistoryExpandInitializer(fragment));

        return mf.n_2.a;
    }
}
