/*
 * WebViewClient that logs each finished page at debug level, using the URL as both tag and
 * message.
 */
package com.app.syrolia.live.zone;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.util.Log;

public final class PageLoadClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d(url, url);
    }
}
