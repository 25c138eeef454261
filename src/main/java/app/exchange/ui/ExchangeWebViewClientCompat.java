/*
 * Web client for the second web view. After the exchange asset page loads, it stores element 1 of
 * the shared selection list as symbol2Market and starts the page script with that symbol, the
 * theme and the scaled size, in the same way the first client does for its view. Unlike that
 * client, it keeps the default link handling.
 */
package app.exchange.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import databinding.BottomSheetChartBinding;
import app.binding.FragmentExchangeBinding;

import com.app.syrolia.exchange.ExchangeFragment;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import java.util.List;

public final class ExchangeWebViewClientCompat extends WebViewClient {
    public final ExchangeFragment $fragment;
    public final Ref.ObjectRef<List<String>> $selectionState;

    public ExchangeWebViewClientCompat(ExchangeFragment exchangeFragment, Ref.ObjectRef selectionState) {
        this.$fragment = exchangeFragment;
        this.$selectionState = selectionState;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        boolean isExchangePage;
        WebView webView2;
        super.onPageFinished(webView, str);
        isExchangePage = StringsKt.equals(str, "file:///android_asset/exchange.html", false);
        if (isExchangePage) {
            try {
                final String str2 = AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
                final int displayMetrics = (int) (this.$fragment.getResources().getDisplayMetrics().scaledDensity * 4.5);
                // Element 1 is used with no empty check; a list shorter than two throws, and the
                // catch below swallows the exception.
                this.$fragment.symbol2Market = this.$selectionState.element.get(1);
                FragmentExchangeBinding fragmentExchangeBinding = this.$fragment.binding;
                BottomSheetChartBinding exchangeWebBinding = fragmentExchangeBinding.webBinding;
                // Returns quietly when the binding or the second web view is absent; symbol2Market
                // has already been updated by then.
                if (exchangeWebBinding == null || (webView2 = (WebView) exchangeWebBinding.secondWebView) == null) {
                    return;
                }
                webView2.evaluateJavascript("initOnReady('" + ((String) this.$selectionState.element.get(1)) + "', '" + str2 + "'," + displayMetrics + ")", null);
            } catch (Exception unused) {
                // failures while setting up the page are ignored
            }
        }
    }
}
