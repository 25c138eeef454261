/*
 * Kotlin zero-argument function step that shows the third details row and then schedules a
 * StakeHistoryExpandInitializer.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

public final class StakeHistoryInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public StakeHistoryInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.show(fragment.binding.thirdDetailsRow);
        // Delay argument 4; the chain continues with StakeHistoryExpandInitializer, which shows
        // the fourth row.
        ViewUtils.runDelayed(fragment, 4L, new StakeHistoryExpandInitializer(fragment));

        return Unit.INSTANCE;
    }
}
