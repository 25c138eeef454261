package app.staking.ui;

import app.di.ViewUtils;

public final class StakingActionsInitializer extends zf.i_2 implements yf.a_2 {
    public final StakeSubscribeFragment fragment;

    public StakingActionsInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {

        // Starts the expand chain. Each step shows one row and schedules the next after 4L.
        ViewUtils.show(fragment.binding.firstDetailsRow);
        ViewUtils.runDelayed(fragment, 4L, new StakingInitializer(fragment));

        return mf.n_2.a;
    }
}
