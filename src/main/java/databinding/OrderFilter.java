/*
 * Keeps the views of the market list page in final fields that the constructor sets once: the app
 * bar, the search box, three sort buttons, the pull-to-refresh container and the list. The
 * parameter order differs from the field order, with rootView coming fifth, after the three
 * buttons. Three extra fields alias the sort buttons, so nameButton, priceButton and percentButton
 * are the same objects as btnSymbol, btnPrice and btnPercent.
 */
package databinding;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_market, the market list page (market.MarketFragment), under the name its
 * caller uses.
 */
public final class OrderFilter implements ViewBinding {
    /**
     * Returned by getRoot, even though it is the fifth constructor argument.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbarLayout;
    public final MaterialButton btnPercent;
    public final MaterialButton btnPrice;
    public final MaterialButton btnSymbol;
    public final RecyclerView rvMarket;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    /** Second names of btnSymbol, btnPrice and btnPercent (the sort buttons), as DispatchObserver reads them. */
    public final MaterialButton nameButton;
    /**
     * Like nameButton, this is set from a constructor argument, not from a separate lookup.
     */
    public final MaterialButton priceButton;
    public final MaterialButton percentButton;

    /**
     * btnPercent, btnPrice and btnSymbol are all MaterialButtons, so swapping them still compiles.
     * The aliases (symbol to name, price to price, percent to percent) would then point at the
     * wrong buttons.
     */
    public OrderFilter(AppBarLayout appbarLayout, MaterialButton btnPercent, MaterialButton btnPrice,
            MaterialButton btnSymbol, CoordinatorLayout rootView, RecyclerView rvMarket, SearchView searchView,
            SwipeRefreshLayout swipeRefresh) {
        this.appbarLayout = appbarLayout;
        this.btnPercent = btnPercent;
        this.btnPrice = btnPrice;
        this.btnSymbol = btnSymbol;
        this.rootView = rootView;
        this.rvMarket = rvMarket;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        // nameButton takes btnSymbol rather than a button of its own, so a state change made
        // through either name affects that one button.
        this.nameButton = btnSymbol;
        this.priceButton = btnPrice;
        this.percentButton = btnPercent;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
