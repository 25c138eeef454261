/*
 * Returns the fragment it was built with, unchanged, so the staked-history view model resolves its
 * store and defaults against that fragment.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class CurrentStakedHistoryFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public CurrentStakedHistoryFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
