package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding;
import app.exchangelist.ExchangeListFragment;
import app.withdraw.ui.WithdrawListFragment;

/**
 * Runs once a submitted list has been committed to its adapter (ListAdapter.submitList's commit
 * callback); kind picks the screen. The lists show their empty state when nothing was committed
 * and go back to their top.
 */
public final class ActionCallback implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ActionCallback(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                ExchangeListFragment fragment = (ExchangeListFragment) target;
                if (fragment.binding == null) return;
                showEmpty(fragment.binding.emptyLayout, fragment.binding.list, fragment.exchangeListAdapter);
                return;
            }
            case 6: {
                WithdrawListFragment fragment = (WithdrawListFragment) target;
                if (fragment.binding == null) return;
                showEmpty(fragment.binding.emptyLayout, fragment.binding.list, fragment.adapter);
                return;
            }
            default:
                // Kind 5 (an order's trades) needs nothing after the commit.
        }
    }

    static void showEmpty(EmptyStateBinding empty, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        if (empty != null) {
            empty.getRoot().setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
        if (list != null) {
            list.scrollToPosition(0);
        }
    }
}
