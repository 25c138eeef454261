package app.exchange.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import binding.ExchangeWebBinding;
import app.binding.FragmentExchangeBinding;

import com.app.syrolia.exchange.ExchangeFragment;

import refs.ObjectHolder;

import text.TextUtilsKt;

import java.util.List;

/**
 * Counterpart for the second web view. It always uses the second selection entry with no fallback,
 * and leaves navigation at the default behaviour.
 */
public final class ExchangeWebViewClientCompat extends WebViewClient {
    public final ExchangeFragment $fragment;
    public final ObjectHolder<List<String>> $selectionState;

    public ExchangeWebViewClientCompat(ExchangeFragment exchangeFragment, ObjectHolder selectionState) {
        this.$fragment = exchangeFragment;
        this.$selectionState = selectionState;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        boolean isExchangePage;
        WebView webView2;
        super.onPageFinished(webView, str);
        isExchangePage = TextUtilsKt.matches(str, "file:///android_asset/exchange.html", false);
        if (isExchangePage) {
            try {
                final String str2 = AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
                final int displayMetrics = (int) (this.$fragment.getResources().getDisplayMetrics().scaledDensity * 4.5);
                // Stored before the binding check, so it is kept even if there is no second web
                // view.
                this.$fragment.symbol2Market = this.$selectionState.value.get(1);
                FragmentExchangeBinding fragmentExchangeBinding = this.$fragment.binding;
                ExchangeWebBinding exchangeWebBinding = fragmentExchangeBinding.webBinding;
                if (exchangeWebBinding == null || (webView2 = (WebView) exchangeWebBinding.secondWebView) == null) {
                    return;
                }
                // Same call format as the main view, e.g. initOnReady('ETH', 'light',13).
                webView2.evaluateJavascript("initOnReady('" + ((String) this.$selectionState.value.get(1)) + "', '" + str2 + "'," + displayMetrics + ")", null);
            } catch (Exception unused) {
                // failures while setting up the page are ignored
            }
        }
    }
}
