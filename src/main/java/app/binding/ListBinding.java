/*
 * Maps the views of several list-style layouts onto five shared fields; what each field holds
 * depends on the constructor. innerBinding is typed Object so it can carry a view or either
 * EmptyStateBinding type, and callers must cast it to whatever the building constructor stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListBinding {
    public final ViewGroup container;
    public final View bodyView;
    public final View footerView;
    /**
     * Holds a View, a TextView, an app.binding.EmptyStateBinding or an
     * app.views.EmptyStateBinding, depending on the constructor.
     */
    public final Object innerBinding;
    public final View headerView;

    /**
     * Generic form: the fifth argument becomes innerBinding, while the second becomes headerView.
     */
    public ListBinding(ViewGroup viewGroup, View view, ViewGroup viewGroup2, ViewGroup viewGroup3, View view2) {
        this.container = viewGroup;
        this.headerView = view;
        this.bodyView = viewGroup2;
        this.footerView = viewGroup3;
        this.innerBinding = view2;
    }

    /**
     * Text form: the first TextView becomes innerBinding, and the other three fill headerView,
     * bodyView and footerView in that order.
     */
    public ListBinding(ViewGroup viewGroup, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.container = viewGroup;
        this.innerBinding = textView;
        this.headerView = textView2;
        this.bodyView = textView3;
        this.footerView = textView4;
    }

    /**
     * Refreshable list form: the RecyclerView is bodyView, the SwipeRefreshLayout is footerView
     * and the ImageView is headerView.
     */
    public ListBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, EmptyStateBinding emptyStateBinding, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.container = coordinatorLayout;
        this.headerView = imageView;
        this.innerBinding = emptyStateBinding;
        this.footerView = swipeRefreshLayout;
        this.bodyView = recyclerView;
    }

    /** The same layout as above, with the empty-state include typed as app.views.EmptyStateBinding. */
    public ListBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, app.views.EmptyStateBinding emptyStateBinding,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.container = coordinatorLayout;
        this.headerView = imageView;
        this.innerBinding = emptyStateBinding;
        this.footerView = swipeRefreshLayout;
        this.bodyView = recyclerView;
    }
}
