package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bank.addcard.CardListFragment;
import app.binding.EmptyStateBinding;

/**
 * Runs once a submitted list has been committed to its adapter (ListAdapter.submitList's commit
 * callback); kind picks the screen.
 */
public final class ListCommitCallback implements Runnable {
    public final Object target;
    public final Object list;
    public final int kind;

    public ListCommitCallback(Object target, Object list, int kind) {
        this.target = target;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Bank cards: the list always starts with the default "add" card, so one item
                // or fewer means the user has no card yet.
                CardListFragment fragment = (CardListFragment) target;
                List<?> cards = (List<?>) list;
                if (fragment.binding == null) return;
                int empty = cards == null || cards.size() <= 1 ? View.VISIBLE : View.GONE;
                if (fragment.binding.innerBinding instanceof EmptyStateBinding) {
                    ((EmptyStateBinding) fragment.binding.innerBinding).getRoot().setVisibility(empty);
                } else if (fragment.binding.innerBinding instanceof View) {
                    // the card list's own empty text and picture (txtEmptyList, imgEmptyList)
                    ((View) fragment.binding.innerBinding).setVisibility(empty);
                    fragment.binding.headerView.setVisibility(empty);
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
