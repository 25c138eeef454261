/*
 * Kotlin zero-argument function step that hides the fragment's third details row and then
 * schedules a FinishedStakeHistoryInitializer.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

public final class StakeHistoryDetailsInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public StakeHistoryDetailsInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.hide(fragment.binding.thirdDetailsRow);
        // Delay argument 4 goes to ViewUtils.runDelayed; FinishedStakeHistoryInitializer then
        // hides the second row.
        ViewUtils.runDelayed(fragment, 4L, new FinishedStakeHistoryInitializer(fragment));

        return Unit.INSTANCE;
    }
}
