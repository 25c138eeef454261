/*
 * Inflates or wraps the chart page's layout and looks up its one WebView, failing with the
 * resource name when that view is absent.
 */
package app.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of a chart WebView page (layout fragment_trade_chart: app.trade.TradeChartFragment, app.trade.TradeWebFragment).
 */
public final class ChartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    public ChartBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterward, so the root comes back
        // as the layout's own root; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_trade_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChartBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            return missing(rootView, id);
        }
        // The cast requires the layout's root to be a ConstraintLayout, else a ClassCastException
        // is thrown.
        return new ChartBinding((ConstraintLayout) rootView, webView);
    }

    /**
     * Always throws; the ChartBinding return type only lets bind write return missing(...).
     */
    private static ChartBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
