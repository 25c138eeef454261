package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.staking.StakingFragment;

/**
 * Pull-to-refresh listener chosen by kind. 10: the staking product list reloads its products and
 * balances and closes the search box (as its toolbar refresh item does); SwitchObserver stops the
 * spinner when the balances arrive.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 10:
            default: {
                StakingFragment fragment = (StakingFragment) target;
                fragment.getViewModel().loadStakingInfo();
                fragment.getViewModel().loadBalances();
                fragment.collapseSearch();
                return;
            }
        }
    }
}
