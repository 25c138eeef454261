package app.dorradex;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of an activity started for a result; kind 12 is the chat's file chooser: the picked files
 * (null when cancelled) go back to the WebView's pending callback, which is then cleared.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        DorradexChatFragment fragment = (DorradexChatFragment) this.target;
        ValueCallback<Uri[]> callback = fragment.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
            fragment.filePathCallback = null;
        }
    }
}
