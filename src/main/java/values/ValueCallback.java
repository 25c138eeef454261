package values;

import android.view.View;

import java.util.List;

import app.currencylist.CurrencyListDialog;
import app.staking.ui.StakeEarnsFragment;

/**
 * Runs once a submitted list has been committed to its adapter (ListAdapter.submitList's commit
 * callback); kind picks the screen.
 */
public final class ValueCallback implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ValueCallback(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // Recently used coins of the coin picker: the section hides when there are none.
                CurrencyListDialog dialog = (CurrencyListDialog) target;
                List<?> items = (List<?>) value;
                if (dialog.binding == null) return;
                int visibility = items == null || items.isEmpty() ? View.GONE : View.VISIBLE;
                dialog.binding.rvRecentCoins.setVisibility(visibility);
                dialog.binding.btnDelete.setVisibility(visibility);
                return;
            }
            case 8: {
                // Staking earnings: empty state for an empty list, and back to the top.
                StakeEarnsFragment fragment = (StakeEarnsFragment) target;
                if (fragment.binding == null) return;
                fragment.binding.emptyView.getRoot()
                        .setVisibility(fragment.adapter == null || fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                fragment.binding.list.scrollToPosition(0);
                return;
            }
            default:
        }
    }
}
