/*
 * First step of the show chain: it shows the first details row and then schedules a
 * StakingInitializer.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

public final class StakingActionsInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public StakingActionsInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.show(fragment.binding.firstDetailsRow);
        // Delay argument 4; the later steps show the second, third and fourth rows in turn.
        ViewUtils.runDelayed(fragment, 4L, new StakingInitializer(fragment));

        return Unit.INSTANCE;
    }
}
