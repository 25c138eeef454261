/*
 * When invoked with exactly "Y", sets the earnings view model's filter holder again to the filter
 * it already holds, so anything reacting to a filter being set runs once more; a null or any other
 * flag does nothing.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EarnsRefreshOnFlag extends Lambda implements Function0 {
    public final String flag;
    public final StakeEarnsFragment fragment;

    public EarnsRefreshOnFlag(String flag, StakeEarnsFragment fragment) {
        super(0);
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (Intrinsics.areEqual(flag, "Y")){
            int startPosition = StakeEarnsFragment.START_POSITION;
            fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
        }
        return Unit.INSTANCE;
    }
}
