/*
 * Kotlin zero-argument function step that hides the fragment's second details row and then
 * schedules a FinishedStakeHistoryAction for the same fragment.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

public final class FinishedStakeHistoryInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public FinishedStakeHistoryInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.hide(fragment.binding.secondDetailsRow);
        // Delay argument 4 is passed to ViewUtils.runDelayed; the chain is
        // StakeHistoryDetailsInitializer, then this step, then FinishedStakeHistoryAction.
        ViewUtils.runDelayed(fragment, 4L, new FinishedStakeHistoryAction(fragment));

        return Unit.INSTANCE;
    }
}
