/*
 * WebView client whose shouldOverrideUrlLoading returns true for every request, so the WebView
 * never loads a link itself.
 */
package app.exchange.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlockingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return true;
    }

    public BlockingWebViewClient() {
        super();
    }
}
