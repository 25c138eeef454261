/*
 * Ends the staking screen's pull-to-refresh by calling setRefreshing(false) on the swipe-refresh
 * view in the fragment's binding; it must run while that binding is set, since a null binding
 * throws NullPointerException.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentWithdrawConfirmBinding;

import com.app.syrolia.staking.StakingFragment;

public final class StopRefreshAction extends Lambda implements Function0 {
    public final StakingFragment fragment;

    public StopRefreshAction(StakingFragment stakingFragment) {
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
