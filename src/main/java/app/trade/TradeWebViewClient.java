/*
 * Starts a chart page once the WebView has loaded a given URL. The client keeps the URL it was
 * built for and a TradeWebFragment. When that page finishes loading, it reads the fragment's type,
 * market and binding and calls initOnReady with the market, the night-mode theme and a pixel size.
 * The argument list depends on whether type is "TRADE".
 */
package app.trade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import app.chart.ChartBinding;

public final class TradeWebViewClient extends WebViewClient {

    /**
     * Used as a prefix. Any finished URL starting with it counts as this client's page, including
     * the same URL with a query or fragment appended.
     */
    public final String url;
    public final TradeWebFragment fragment;

    public TradeWebViewClient(String url, TradeWebFragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Run only for the page this client was made for
        if (!StringsKt.startsWith(url, this.url, false)) {
            return;
        }

        try {
            boolean darkMode = (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
            String theme = darkMode ? "dark" : "light";
            double sp = 4.5;
            float density = fragment.getResources().getDisplayMetrics().scaledDensity;
            // Unlike OrderTypeWebViewClient, this truncates and does not round: density 3.0 gives
            // 13.5, which becomes 13.
            int pixels = (int) (density * sp);

            String type = fragment.type;
            // A null type or market throws UninitializedPropertyAccessException. It is a
            // RuntimeException, so the catch below swallows it and the page is left uninitialized.
            if(type==null){
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }

            // The comparison is exact and case-sensitive, so "trade" takes the else branch.
            if (Intrinsics.areEqual(type,"TRADE")) {
                ChartBinding binder = fragment.binding;
                Intrinsics.checkNotNull(binder);
                String market = fragment.market;
                if (market == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("market");
                    throw null;
                }
                ((WebView) binder.webView).evaluateJavascript(
                        "initOnReady('" + market + "', '" + theme + "', false, " + pixels + ')', null
                );
            } else {
                ChartBinding binder = fragment.binding;
                Intrinsics.checkNotNull(binder);
                String market = fragment.market;
                if (market == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("market");
                    throw null;
                }
                ((WebView) binder.webView).evaluateJavascript(
                        "initOnReady('" + market + "', '" + theme + "'," + pixels + ')', null
                );
            }

        } catch (Exception e) {
            // ignore exceptions
        }
    }

}
