package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.Resource;
import app.binding.EmptyStateBinding;
import app.staking.ui.CurrentStakedHistoryFragment;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.staking.StakedResponse;

/**
 * Runs once a submitted list has been committed to its adapter (ListAdapter.submitList's commit
 * callback); kind picks the screen and what value holds.
 */
public final class ListCommitCallback implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ListCommitCallback(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Recently used coins: the recent section and its delete button only show when
                // there is at least one.
                CurrencyListFragment fragment = (CurrencyListFragment) target;
                List<?> coins = (List<?>) value;
                if (fragment.getBinding() == null) return;
                int visibility = coins == null || coins.isEmpty() ? View.GONE : View.VISIBLE;
                fragment.getBinding().rvRecentCoins.setVisibility(visibility);
                fragment.getBinding().btnDelete.setVisibility(visibility);
                return;
            }
            case 7: {
                // Current stakes: the empty state shows for a loaded, empty list; the list goes
                // back to its top.
                CurrentStakedHistoryFragment fragment = (CurrentStakedHistoryFragment) target;
                Resource<?> resource = (Resource<?>) value;
                if (fragment.binding == null) return;
                StakedResponse response = (StakedResponse) resource.data;
                boolean empty = response != null && response.getData() != null && response.getData().isEmpty();
                if (fragment.binding.innerBinding instanceof EmptyStateBinding) {
                    ((EmptyStateBinding) fragment.binding.innerBinding).getRoot()
                            .setVisibility(empty ? View.VISIBLE : View.GONE);
                }
                if (fragment.binding.bodyView instanceof RecyclerView) {
                    ((RecyclerView) fragment.binding.bodyView).scrollToPosition(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
