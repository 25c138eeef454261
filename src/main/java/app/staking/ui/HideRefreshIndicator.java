/*
 * Stops the staking screen's pull-to-refresh spinner by calling setRefreshing(false) on the
 * swipe-refresh view in the fragment's binding. That binding must be non-null when this runs, or
 * reading it throws NullPointerException.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentWithdrawConfirmBinding;

import com.app.syrolia.staking.StakingFragment;

public final class HideRefreshIndicator extends Lambda implements Function0 {
    public final StakingFragment fragment;

    public HideRefreshIndicator(StakingFragment stakingFragment) {
        super(0);
        this.fragment = stakingFragment;
    }

    @Override
    public final Object invoke() {
        FragmentWithdrawConfirmBinding binding = this.fragment.binding;
        ((SwipeRefreshLayout) binding.swipeRefreshView).setRefreshing(false);
        return Unit.INSTANCE;
    }
}
