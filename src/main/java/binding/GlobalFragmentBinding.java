/*
 * Keeps the global coins page's views in final fields that are set once by the constructor.
 * getRoot hands back the CoordinatorLayout.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_global_coins, the global coins page (app.live.GlobalCoinsFragment).
 */
public final class GlobalFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    /**
     * These four MaterialButtons share their suffixes (Percent, Price, Row, Symbol) with the
     * TextViews of ItemGlobalBinding's row.
     */
    public final MaterialButton btnPercent;
    public final MaterialButton btnPrice;
    public final MaterialButton btnRow;
    public final MaterialButton btnSymbol;
    public final ConstraintLayout containerFilter;
    public final CoordinatorLayout rootView;
    /**
     * This is a TextView, while ItemGlobalBinding's field of the same name is an ImageView.
     */
    public final TextView imgChart;
    public final RecyclerView rvGlobal;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * rootView is not the first parameter here: it comes after containerFilter and before
     * imgChart. Callers must follow this order, because the neighbouring parameters share types.
     */
    public GlobalFragmentBinding(AppBarLayout appbar, MaterialButton btnPercent, MaterialButton btnPrice,
            MaterialButton btnRow, MaterialButton btnSymbol, ConstraintLayout containerFilter, CoordinatorLayout rootView,
            TextView imgChart, RecyclerView rvGlobal, SearchView searchView, SwipeRefreshLayout swipeRefresh) {
        this.appbar = appbar;
        this.btnPercent = btnPercent;
        this.btnPrice = btnPrice;
        this.btnRow = btnRow;
        this.btnSymbol = btnSymbol;
        this.containerFilter = containerFilter;
        this.rootView = rootView;
        this.imgChart = imgChart;
        this.rvGlobal = rvGlobal;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns the rootView passed to the constructor, not appbar.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
