/*
 * Holds the views of one market picker page. The constructor stores them and also copies the three
 * sort buttons into fields inherited from SortBinding, so code written against SortBinding and
 * code using this class reach the same buttons.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of one page of the trade market picker (layout fragment_trade_markets_child,
 * app.trade.MarketDepthFragment, which looks the views up itself). depthList is the rvDepth list.
 */
public final class MarketDepthBinding extends SortBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton btn24hSort;
    public final MaterialButton btnNameSort;
    public final MaterialButton btnPriceSort;
    public final ConstraintLayout containerFilter;
    /**
     * notFound is itself a binding object, an EmptyStateBinding, so its views are reached through
     * it rather than directly.
     */
    public final EmptyStateBinding notFound;
    public final RecyclerView depthList;
    public final TextView slash;

    public MarketDepthBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialButton btn24hSort,
            MaterialButton btnNameSort, MaterialButton btnPriceSort, ConstraintLayout containerFilter,
            EmptyStateBinding notFound, RecyclerView depthList, TextView slash) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btn24hSort = btn24hSort;
        this.btnNameSort = btnNameSort;
        this.btnPriceSort = btnPriceSort;
        this.containerFilter = containerFilter;
        this.notFound = notFound;
        this.depthList = depthList;
        this.slash = slash;
        // Mapping to the inherited fields: nameButton is btnNameSort, priceButton is btnPriceSort,
        // and percentButton is btn24hSort, the one pairing whose names differ.
        this.nameButton = btnNameSort;
        this.priceButton = btnPriceSort;
        this.percentButton = btn24hSort;
    }

    /**
     * Returns the CoordinatorLayout root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
