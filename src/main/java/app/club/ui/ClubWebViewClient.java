/*
 * When a page whose URL starts with the given prefix finishes loading, it calls the page's
 * initOnReady function with the theme mode and a text size. The fragment's type chooses between
 * two argument formats that differ only in the space after the comma.
 */
package app.club.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClubWebViewClient extends WebViewClient {
    public final String urlPrefix;
    public final ClubWebFragment fragment;

    public ClubWebViewClient(String urlPrefix, ClubWebFragment fragment) {
        this.urlPrefix = urlPrefix;
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Only the page this client was created for gets the theme and text size
        if (!StringsKt.startsWith(url, this.urlPrefix, false))
            return;
        // Any exception, such as the binding already cleared by onDestroyView, is caught, and the
        // page stays as loaded.
        try {
            // Only MODE_NIGHT_YES gives "dark"; follow-system and unspecified modes pass "light".
            String mode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    ? "dark" : "light";
            // Truncated to int; for example a scaledDensity of 3.0 gives 13.5, passed as 13.
            int textSize = (int) ((fragment.getResources().getDisplayMetrics().scaledDensity) * 4.5);
            WebView webWidget;
            if (Intrinsics.areEqual(fragment.type, "TRADE")) {
                webWidget = (WebView) fragment.binding.contentText;
                webWidget.evaluateJavascript(new StringBuilder().append("initOnReady(").append('\'').append(mode).append('\'').append(", ").append(textSize).append(')').toString(), null);
            } else {
                webWidget = (WebView) fragment.binding.contentText;
                webWidget.evaluateJavascript(new StringBuilder().append("initOnReady(").append('\'').append(mode).append('\'').append(',').append(textSize).append(')').toString(), null);
            }
        } catch (final Exception e) {
        }
    }
}
