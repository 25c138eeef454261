package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of fragment_coin (CoinDashboardFragment): the coin list and its loading shimmer.
 */
public final class FragmentCoinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;

    /** variant is the layout index R8 kept in the merged constructor; fragment_coin is 1. */
    public FragmentCoinBinding(ConstraintLayout root, RecyclerView recyclerView, ShimmerFrameLayout shimmer, int variant) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
