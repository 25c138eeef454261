/*
 * Turns each WebView download request into an ACTION_VIEW intent for the requested URL, so another
 * installed app handles the file instead of this WebView.
 */
package app.dorradex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import kotlin.jvm.internal.Intrinsics;

public final class DorradexDownloadListener implements DownloadListener {
    public final DorradexChatFragment fragment;

    public DorradexDownloadListener(DorradexChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DorradexChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the URL is used; the user agent, content disposition, MIME type and length are
        // ignored, so the receiving app decides how to fetch the file.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URL; the download is not opened.
        }
    }
}
