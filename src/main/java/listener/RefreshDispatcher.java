package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.deposit.DepositFragment;

/**
 * Pull-to-refresh of a history list, chosen by kind. Kind 7: the gift list (DepositFragment)
 * re-emits its current filter, so the list is fetched again.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 7) {
            DepositFragment fragment = (DepositFragment) target;
            fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
        }
    }
}
