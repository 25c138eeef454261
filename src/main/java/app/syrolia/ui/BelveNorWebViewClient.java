/*
 * Keeps every navigation inside the WebView. After each page load it passes the current theme and
 * a density-scaled font size to the page's initOnReady script, then reveals the WebView half a
 * second later through OnPageReadyAction.
 */
package app.syrolia.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.syrolia.BelveNorFragment;

import app.binding.CoordinatorBinding;
import app.di.ViewUtils;

public final class BelveNorWebViewClient extends WebViewClient {
    public final BelveNorFragment fragment;

    public BelveNorWebViewClient(BelveNorFragment belveNorFragment) {
        this.fragment = belveNorFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load each requested URL itself.
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        try {
            // Night mode value 2 selects the dark page theme
            String colorScheme = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 2 ? "dark" : "light";
            // Rounds scaledDensity × 4.5 to the nearest pixel: density 2.0 gives 9.5, which is
            // cast to 9; density 3.0 gives 14.0, so 14.
            int fontSize = (int) (this.fragment.getResources().getDisplayMetrics().scaledDensity * 4.5 + 0.5F);
            CoordinatorBinding binding = this.fragment.binding;
            ((WebView) binding.toolbarH).evaluateJavascript("initOnReady('" + colorScheme + "', '" + fontSize + "px')", null);
            BelveNorFragment belveNorFragment = this.fragment;
            ViewUtils.runDelayed(belveNorFragment, 500L, new OnPageReadyAction(belveNorFragment));
        } catch (Exception e) {
            // Ignore
        }
    }
}
