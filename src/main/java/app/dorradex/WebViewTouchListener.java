package app.dorradex;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parents from taking the chat WebView's gestures, so the page scrolls by itself.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public static final WebViewTouchListener INSTANCE = new WebViewTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
