package app.callbacks;

import android.view.View;

import java.util.List;

import app.staking.ui.FinishedStakedHistoryFragment;
import com.app.syrolia.wallet.WalletFragment;

/**
 * Runs once a submitted list has been committed to its adapter (ListAdapter.submitList's commit
 * callback); kind picks the screen.
 */
public final class CallbackRunner implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public CallbackRunner(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // Finished stakes: empty state for an empty list, and back to the top.
                FinishedStakedHistoryFragment fragment = (FinishedStakedHistoryFragment) target;
                if (fragment.binding == null) return;
                boolean empty = fragment.adapter == null || fragment.adapter.getItemCount() == 0;
                fragment.binding.emptyLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.binding.list.scrollToPosition(0);
                return;
            }
            case 9: {
                // Wallet balances: the empty view shows when there is no balance to list.
                WalletFragment fragment = (WalletFragment) target;
                List<?> balances = (List<?>) value;
                if (fragment.binding == null || fragment.binding.innerBinding == null) return;
                fragment.binding.innerBinding.getRoot().setVisibility(balances == null || balances.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }
}
