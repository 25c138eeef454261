package app.staking.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentWithdrawConfirmBinding;

import com.app.syrolia.staking.StakingFragment;

public final class StopRefreshAction extends zf.i_2 implements yf.a_2 {
    public final StakingFragment fragment;

    public StopRefreshAction(StakingFragment stakingFragment) {
        super(0);
        this.fragment = stakingFragment;
    }

    @Override
    public final Object p() {
        // Stops the swipe spinner. The binding is not null-checked, so this must run while the
        // view exists.
        FragmentWithdrawConfirmBinding binding = this.fragment.binding;
        ((SwipeRefreshLayout) binding.swipeRefreshView).setRefreshing(false);
        return mf.n_2.a;
    }
}
