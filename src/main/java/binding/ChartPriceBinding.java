/*
 * Holds the chart page's views as final fields, each set once by the constructor.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_chart_price, the coin chart page (com.app.syrolia.live.zone.ChartPriceFragment).
 * The root CoordinatorLayout is passed twice: as the root and as the coordinator.
 */
public final class ChartPriceBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final Button btnOpenExchange;
    public final Button btnOpenWallet;
    public final LinearLayout containerActions;
    public final CoordinatorLayout coordinatorLayout;
    public final View shadow;
    public final Toolbar toolbar;
    /**
     * Only the reference is kept; this class sets nothing on the WebView.
     */
    public final WebView webView;

    /**
     * Arguments are stored as given, with no null checks, so a missing view only surfaces when its
     * field is used.
     */
    public ChartPriceBinding(CoordinatorLayout rootView, AppBarLayout appbar, Button btnOpenExchange,
            Button btnOpenWallet, LinearLayout containerActions, CoordinatorLayout coordinatorLayout, View shadow,
            Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnOpenExchange = btnOpenExchange;
        this.btnOpenWallet = btnOpenWallet;
        this.containerActions = containerActions;
        this.coordinatorLayout = coordinatorLayout;
        this.shadow = shadow;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Returns rootView. When the same object was passed for coordinatorLayout, both accessors give
     * one view.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
