package app.staking.ui;

import app.di.ViewUtils;

public final class StakeHistoryDetailsInitializer extends zf.i_2 implements yf.a_2 {
    public final StakeSubscribeFragment fragment;

    public StakeHistoryDetailsInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {

        // First collapse step: hide the third row, then queue FinishedStakeHistoryInitializer
        // after 4L.
        ViewUtils.hide(fragment.binding.thirdDetailsRow);
        ViewUtils.runDelayed(fragment, 4L, new FinishedStakeHistoryInitializer(fragment));

        return mf.n_2.a;
    }
}
