/*
 * WebViewClient that keeps the default navigation handling and forwards each finished page to the
 * default onPageFinished.
 */
package app.dorradex;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class DorradexWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        StringsKt.equals(str, "https://www.dorradex.com/c/WIDGET_ID", false);
    }
}
