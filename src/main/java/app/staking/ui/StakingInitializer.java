package app.staking.ui;

import app.di.ViewUtils;

public final class StakingInitializer extends zf.i_2 implements yf.a_2 {
    public final StakeSubscribeFragment fragment;

    public StakingInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {

        // Second expand step: show the second row, then chain StakeHistoryInitializer after 4L.
        ViewUtils.show(fragment.binding.secondDetailsRow);
        ViewUtils.runDelayed(fragment, 4L, new StakeHistoryInitializer(fragment));

        return mf.n_2.a;
    }
}
