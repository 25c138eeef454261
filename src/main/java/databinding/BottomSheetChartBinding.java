package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the exchange screen's chart bottom sheet (layout layout_exchange_chart, looked up
 * by com.app.syrolia.exchange.ExchangeFragment itself). container is the sheet view whose height
 * follows the chart state; here it is the root.
 */
public final class BottomSheetChartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final Button btnPreview;
    public final ImageView btnResize;
    public final ImageView btnShow;
    public final View divider2;
    public final TextView marginEnd;
    public final TextView txtMarketChart;
    public final TextView txtNotFound;
    public final TextView txtSymbol1;
    public final TextView txtSymbol2;
    public final WebView webView1;
    public final WebView webView2;
    /** The same views under the names that app.exchange.ui.CoinSelectionObserver and ChartDataObserver use. */
    public final Button btnSubmit;
    public final WebView webChart1;
    public final WebView webChart2;
    /** The two chart views under the names that app.exchange.ui.ExchangeWebViewClient(Compat) use. */
    public final WebView webView;
    public final WebView secondWebView;

    public BottomSheetChartBinding(ConstraintLayout root, ConstraintLayout container, Button btnPreview,
            ImageView btnResize, ImageView btnShow, View divider2, TextView marginEnd, TextView txtMarketChart,
            TextView txtNotFound, TextView txtSymbol1, TextView txtSymbol2, WebView webView1, WebView webView2) {
        this.root = root;
        this.container = container;
        this.btnPreview = btnPreview;
        this.btnResize = btnResize;
        this.btnShow = btnShow;
        this.divider2 = divider2;
        this.marginEnd = marginEnd;
        this.txtMarketChart = txtMarketChart;
        this.txtNotFound = txtNotFound;
        this.txtSymbol1 = txtSymbol1;
        this.txtSymbol2 = txtSymbol2;
        this.webView1 = webView1;
        this.webView2 = webView2;
        this.btnSubmit = btnPreview;
        this.webChart1 = webView1;
        this.webChart2 = webView2;
        this.webView = webView1;
        this.secondWebView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
