package app.dorradex;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Opens the system file chooser for the chat's upload button; the result comes back through the
 * fragment's fileChooserLauncher (ResultCallback kind 12).
 */
public final class DorradexChromeClient extends WebChromeClient {
    public final DorradexChatFragment fragment;

    public DorradexChromeClient(DorradexChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still pending is answered with nothing, so the page can ask again.
        if (this.fragment.filePathCallback != null) {
            this.fragment.filePathCallback.onReceiveValue(null);
        }
        this.fragment.filePathCallback = filePathCallback;
        this.fragment.fileChooserLauncher.launch(fileChooserParams.createIntent());
        return true;
    }
}
