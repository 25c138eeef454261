package app.exchangelist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.withdraw.ui.WithdrawListFragment;

/**
 * Pull-to-refresh of the history lists. kind picks the list (0 exchanges, 1 withdrawals, any other
 * the staked history), and target is cast to that list's fragment. A target of the wrong type
 * fails with ClassCastException.
 */
public final class ExchangeScreenListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ExchangeScreenListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // kind 0 is the exchange list, 1 the withdraw list, and any other value the staked
        // history.
        switch (this.kind) {
            case 0: {
                ExchangeListFragment exchangeListFragment = (ExchangeListFragment) this.target;
                int i = ExchangeListFragment.ID;
                Intrinsics.checkNotNullParameter(exchangeListFragment, "this$0");
                // The argument is read from the same filterState, so a refresh builds no new
                // filter.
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
            default: {
                CurrentStakedHistoryFragment currentStakedHistoryFragment = (CurrentStakedHistoryFragment) this.target;
                int i3 = CurrentStakedHistoryFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(currentStakedHistoryFragment, "this$0");
                currentStakedHistoryFragment.getViewModel().filterState.setValue(currentStakedHistoryFragment.getViewModel().filterState.getValue());
                return;
            }
        }
    }
}
