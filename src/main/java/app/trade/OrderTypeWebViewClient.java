/*
 * Reacts to pages loading in the chart WebView of a TradeChartFragment. Any link the page tries to
 * open is handed to ViewUtils.openUrl instead of loading in place. When the local orderType page
 * finishes loading, the client calls the page's initOnReady with the fragment's chart type, the
 * current night-mode theme and a text size in pixels.
 */
package app.trade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import app.chart.ChartBinding;
import app.di.ViewUtils;

public final class OrderTypeWebViewClient extends WebViewClient {
    public final TradeChartFragment fragment;

    public OrderTypeWebViewClient(TradeChartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true stops the WebView from loading the URL itself. A null request sends the text
     * "null", because String.valueOf of a null object gives that.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        ViewUtils.openUrl(fragment, String.valueOf(request != null ? request.getUrl() : null));
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Since onPageFinished can fire for other URLs loaded in this WebView, the prefix check
        // below keeps initialization to the orderType page.
        super.onPageFinished(view, url);

        // Run only for the order type page
        if (!StringsKt.startsWith(url, "file:///android_asset/orderType.html", false)) {
            return;
        }

        try {
            // The theme follows only the app's default night mode. With MODE_NIGHT_FOLLOW_SYSTEM
            // it is "light" even when the system is dark.
            boolean darkMode = (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
            String theme = darkMode ? "dark" : "light";
            double sp = 4.5;
            float density = fragment.getResources().getDisplayMetrics().scaledDensity;
            // 4.5 sp is converted to pixels rounded to nearest. Density 2.0 gives 9.0 + 0.5 = 9.5,
            // which becomes 9; density 3.0 gives 14.0, which is 14.
            int pixels = (int) (density * sp + 0.5f);

            // If the fragment's view is gone, binding is null and checkNotNull throws. The catch
            // below swallows that, along with any other failure, so the page simply stays
            // uninitialized.
            ChartBinding binder = fragment.binding;
            Intrinsics.checkNotNull(binder);
            ((WebView) binder.webView).evaluateJavascript(
                    "initOnReady('" + fragment.chartType + "', '" + theme + "', '" + pixels + "px')", null
            );
        } catch (Exception e) {
            // ignore exceptions
        }
    }
}
