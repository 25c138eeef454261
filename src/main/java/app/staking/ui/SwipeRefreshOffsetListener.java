/*
 * Ties the staking screen's swipe-to-refresh to the app bar's scroll offset, re-evaluated on every
 * offset change the app bar reports.
 */
package app.staking.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentWithdrawConfirmBinding;

import com.app.syrolia.staking.StakingFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class SwipeRefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final StakingFragment fragment;

    public SwipeRefreshOffsetListener(StakingFragment fragment) {
        this.fragment = fragment;
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        StakingFragment fragment = this.fragment;
        int defaultValue = StakingFragment.DEFAULT_VALUE;
        FragmentWithdrawConfirmBinding binding = fragment.binding;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.swipeRefreshView;
        if (refreshLayout != null) {
            // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
            // an offset of -40 disables refreshing and returning to 0 enables it again.
            refreshLayout.setEnabled(offset == 0);
        }
    }
}
