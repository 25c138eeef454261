/*
 * Web client for the first web view: it refuses in-page navigation and, once the exchange asset
 * page has loaded, starts the page script with a symbol, a theme name and a size. The symbol comes
 * from a shared selection list read at load time. It is element 0 unless that is null or empty,
 * otherwise element 1, and it is also stored on the fragment as symbol1Market.
 */
package app.exchange.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import databinding.BottomSheetChartBinding;
import app.binding.FragmentExchangeBinding;

import com.app.syrolia.exchange.ExchangeFragment;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import java.util.List;

public final class ExchangeWebViewClient extends WebViewClient {
    public final ExchangeFragment $fragment;
    public final Ref.ObjectRef<List<String>> $selectionState;

    public ExchangeWebViewClient(ExchangeFragment exchangeFragment, Ref.ObjectRef selectionState) {
        this.$fragment = exchangeFragment;
        this.$selectionState = selectionState;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning true for every request keeps the WebView from loading any link the page opens.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        boolean isExchangePage;
        WebView webView2;
        super.onPageFinished(webView, str);
        // Only the exact asset URL, compared case-sensitively, triggers setup; other pages finish
        // untouched.
        isExchangePage = StringsKt.equals(str, "file:///android_asset/exchange.html", false);
        if (isExchangePage) {
            try {
                // Mode 2 is MODE_NIGHT_YES; follow-system and every other mode give light.
                final String str2 = AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
                // The size is scaledDensity times 4.5, truncated: 2.0 gives 9 and 2.75 gives 12.
                final int displayMetrics = (int) (this.$fragment.getResources().getDisplayMetrics().scaledDensity * 4.5);
                ExchangeFragment exchangeFragment = this.$fragment;
                String str3 = (String) this.$selectionState.element.get(0);
                boolean z = str3 == null || str3.length() == 0;
                String symbol = this.$selectionState.element.get(0);
                if (z) {
                    symbol = this.$selectionState.element.get(1);
                }
                // The fragment field is set before the binding check, so it changes even when no
                // web view is there to run the script.
                exchangeFragment.symbol1Market = (String) symbol;
                FragmentExchangeBinding fragmentExchangeBinding = this.$fragment.binding;
                BottomSheetChartBinding exchangeWebBinding = fragmentExchangeBinding.webBinding;
                if (exchangeWebBinding == null || (webView2 = (WebView) exchangeWebBinding.webView) == null) {
                    return;
                }
                // The call text takes the form initOnReady('X', 'dark',9), with the symbol chosen
                // again by the same empty-check rule as above.
                StringBuilder sb = new StringBuilder("initOnReady('");
                String str4 = (String) this.$selectionState.element.get(0);
                boolean z2 = str4 == null || str4.length() == 0;
                String shownSymbol = this.$selectionState.element.get(0);
                if (z2) {
                    shownSymbol = this.$selectionState.element.get(1);
                }
                sb.append((String) shownSymbol);
                sb.append("', '");
                sb.append(str2);
                sb.append("',");
                sb.append(displayMetrics);
                sb.append(')');
                webView2.evaluateJavascript(sb.toString(), null);
            } catch (Exception unused) {
                // failures while setting up the page are ignored
            }
        }
    }
}
