/*
 * Second step of the show chain: it shows the second details row and then schedules a
 * StakeHistoryInitializer.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

public final class StakingInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public StakingInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.show(fragment.binding.secondDetailsRow);
        // Delay argument 4; StakeHistoryInitializer next shows the third row.
        ViewUtils.runDelayed(fragment, 4L, new StakeHistoryInitializer(fragment));

        return Unit.INSTANCE;
    }
}
