/*
 * Binds the coin-list layout. bind searches six child IDs in order and builds the binding only
 * when each is found, throwing NullPointerException for the first absent one. The three
 * RecyclerViews are then stored twice, under their layout names and under the list names other
 * callers use. There is no inflate, so the caller inflates the layout and passes its root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * Binding of fragment_currency_list (CurrencyListFragment, CurrencyListDialog): the coin search,
 * the popular and recent coins and the full list. coinList, popularList and recentList are the same
 * views as other callers name them.
 */
public final class PopularSectionBinding implements ViewBinding {
    /**
     * Typed as plain View, so any root element type binds without a cast; getRoot returns it
     * unchanged.
     */
    public final View rootView;
    public final View btnClose;
    public final View btnDelete;
    public final RecyclerView rvCoins;
    public final RecyclerView rvPopularCoins;
    public final RecyclerView rvRecentCoins;
    public final SearchView searchView;
    public final RecyclerView coinList;
    public final RecyclerView popularList;
    public final RecyclerView recentList;

    public PopularSectionBinding(View rootView, View btnClose, View btnDelete, RecyclerView rvCoins, RecyclerView rvPopularCoins, RecyclerView rvRecentCoins, SearchView searchView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.rvCoins = rvCoins;
        this.rvPopularCoins = rvPopularCoins;
        this.rvRecentCoins = rvRecentCoins;
        this.searchView = searchView;
        this.coinList = rvCoins;
        this.popularList = rvPopularCoins;
        this.recentList = rvRecentCoins;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static PopularSectionBinding bind(View rootView) {
        // The order checked is btnClose, btnDelete, rvCoins, rvPopularCoins, rvRecentCoins,
        // searchView. btnClose and btnDelete are kept as plain View, so any widget type with those
        // IDs is accepted. The typed lookups cast the result and fail with ClassCastException if
        // the view with that ID is of another class.
        View btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
        if (btnClose == null) {
            throw missing(rootView, R.id.btnClose);
        }
        View btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
        if (btnDelete == null) {
            throw missing(rootView, R.id.btnDelete);
        }
        RecyclerView rvCoins = ViewBindings.findChildViewById(rootView, R.id.rvCoins);
        if (rvCoins == null) {
            throw missing(rootView, R.id.rvCoins);
        }
        RecyclerView rvPopularCoins = ViewBindings.findChildViewById(rootView, R.id.rvPopularCoins);
        if (rvPopularCoins == null) {
            throw missing(rootView, R.id.rvPopularCoins);
        }
        RecyclerView rvRecentCoins = ViewBindings.findChildViewById(rootView, R.id.rvRecentCoins);
        if (rvRecentCoins == null) {
            throw missing(rootView, R.id.rvRecentCoins);
        }
        SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
        if (searchView == null) {
            throw missing(rootView, R.id.searchView);
        }
        return new PopularSectionBinding((View) rootView, btnClose, btnDelete, rvCoins, rvPopularCoins, rvRecentCoins, searchView);
    }

    /**
     * Returns the exception instead of throwing it, so bind writes throw missing(...) and the
     * compiler sees each failed branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
