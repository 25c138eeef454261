package app.runners;

import android.view.View;

import java.util.List;

import app.favorite.FavoriteFragment;

/**
 * Runs once a submitted list has been committed to its adapter; kind picks the screen.
 */
public final class CommitRunner implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public CommitRunner(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // Favourite markets: the not-found view shows when no favourite is left.
                FavoriteFragment fragment = (FavoriteFragment) target;
                List<?> markets = (List<?>) value;
                if (fragment.binding == null) return;
                fragment.binding.notFound.getRoot()
                        .setVisibility(markets == null || markets.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
