/*
 * Serves two callbacks from one object: a swipe-refresh listener for the three history lists and a
 * tab titling strategy for the markets tabs. A refresh loads nothing itself. It writes the target
 * fragment's current filterState value back into filterState, leaving any reload to whatever
 * observes that state. onConfigureTab ignores kind.
 */
package app.exchangelist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.withdraw.ui.WithdrawListFragment;

import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import market.MarketTabsFragment;

/**
 * Pull-to-refresh of the history lists. kind picks the list (0 exchanges, 1 withdrawals, any other
 * the staked history), and target is cast to that list's fragment; as a tab configuration it titles
 * the markets page's tabs (target MarketTabsFragment). A target of the wrong type
 * fails with ClassCastException.
 */
public final class ExchangeScreenListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ExchangeScreenListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // ExchangeListFragment builds this with kind 0.
        switch (this.kind) {
            case 0: {
                ExchangeListFragment exchangeListFragment = (ExchangeListFragment) this.target;
                int i = ExchangeListFragment.ID;
                // A null target passes the cast, then fails this check.
                Intrinsics.checkNotNullParameter(exchangeListFragment, "this$0");
                // The filter is unchanged; only a new assignment of the same value is made.
                exchangeListFragment.getViewModel().filterState.setValue(exchangeListFragment.getViewModel().filterState.getValue());
                return;
            }
            case 1: {
                WithdrawListFragment withdrawListFragment = (WithdrawListFragment) this.target;
                int i2 = WithdrawListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(withdrawListFragment, "this$0");
                withdrawListFragment.getViewModel().filterState.setValue(withdrawListFragment.getViewModel().filterState.getValue());
                return;
            }
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default: {
                CurrentStakedHistoryFragment currentStakedHistoryFragment = (CurrentStakedHistoryFragment) this.target;
                int i3 = CurrentStakedHistoryFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(currentStakedHistoryFragment, "this$0");
                currentStakedHistoryFragment.getViewModel().filterState.setValue(currentStakedHistoryFragment.getViewModel().filterState.getValue());
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // target is cast to MarketTabsFragment whatever kind is.
        Fragment fragment = (MarketTabsFragment) target;
        int i = MarketTabsFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int titleRes;
        // Position 0 gets the toman string and 1 the usdt string; position 2 or higher returns
        // early, so the tab gets no title from here.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            titleRes = R.string.usdt;
        } else {
            titleRes = R.string.toman;
        }
        tab.setText(fragment.getString(titleRes));
    }
}
