/*
 * Binds layout_trade_chart to its show button, chart title and WebView. inflate always inflates
 * detached, adds the root to the parent only when asked, then hands it to bind. bind looks up
 * btnShow, txtMarketChart and webView in that order and throws on the first one absent, naming its
 * resource. The title field is no view of its own but the same TextView as txtMarketChart.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of the trade screen's chart bottom sheet (layout layout_trade_chart).
 */
public final class LayoutTradeChartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnShow;
    public final TextView txtMarketChart;
    public final WebView webView;
    /** The sheet's title as TradeObserver3 names it ("chart BTC_TMN"). */
    public final TextView title;

    public LayoutTradeChartBinding(ConstraintLayout rootView, ImageView btnShow, TextView txtMarketChart, WebView webView) {
        this.rootView = rootView;
        this.btnShow = btnShow;
        this.txtMarketChart = txtMarketChart;
        this.webView = webView;
        // title and txtMarketChart hold one view, so text set through either field shows in the
        // same place.
        this.title = txtMarketChart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutTradeChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the sheet's own root; with true, inflate would
        // return the parent, and the cast in bind would fail.
        View root = inflater.inflate(R.layout.layout_trade_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTradeChartBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        // The lookup order decides which ID the exception names: with btnShow and webView both
        // absent, the message names btnShow.
        id = R.id.btnShow;
        ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
        if (btnShow == null) {
            return missing(rootView, id);
        }
        id = R.id.txtMarketChart;
        TextView txtMarketChart = ViewBindings.findChildViewById(rootView, id);
        if (txtMarketChart == null) {
            return missing(rootView, id);
        }
        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            return missing(rootView, id);
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new LayoutTradeChartBinding((ConstraintLayout) rootView, btnShow, txtMarketChart, webView);
    }

    private static LayoutTradeChartBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
