/*
 * Re-applies the staked-history view model's current filter when invoked with exactly "Y", by
 * setting the filter holder to its own present value; a null flag or any other string, including
 * "y", does nothing.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentRefreshOnFlag extends Lambda implements Function0 {
    public final String flag;
    public final CurrentStakedHistoryFragment fragment;

    public CurrentRefreshOnFlag(String flag, CurrentStakedHistoryFragment fragment) {
        super(0);
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (Intrinsics.areEqual(flag, "Y")) {
            int startPosition = CurrentStakedHistoryFragment.START_POSITION;
            fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
        }
        return Unit.INSTANCE;
    }
}
