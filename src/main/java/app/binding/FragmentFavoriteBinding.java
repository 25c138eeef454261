/*
 * Holds the views of one screen in public final fields: an app bar, three buttons, a nested
 * empty-state binding, the swipe-to-refresh container and a list. Nothing is inflated or looked up
 * here. The caller passes views it has already found, and getRoot returns the refresh layout.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_favorite (FavoriteFragment). The root is the SwipeRefreshLayout itself, so
 * root and swipeRefresh are the same view.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnPercent;
    public final MaterialButton btnPrice;
    public final MaterialButton btnSymbol;
    /**
     * This is a nested binding rather than a view, so the empty-state layout's own views are
     * reached through its fields.
     */
    public final EmptyStateBinding notFound;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvFavorite;

    public FragmentFavoriteBinding(SwipeRefreshLayout rootView, AppBarLayout appBarLayout, MaterialButton btnPercent,
            MaterialButton btnPrice, MaterialButton btnSymbol, EmptyStateBinding notFound,
            SwipeRefreshLayout swipeRefresh, RecyclerView rvFavorite) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnPercent = btnPercent;
        this.btnPrice = btnPrice;
        this.btnSymbol = btnSymbol;
        this.notFound = notFound;
        this.swipeRefresh = swipeRefresh;
        this.rvFavorite = rvFavorite;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
