/*
 * Window-insets listener that rewrites only the top system inset to whatever host.i0 returns for
 * the incoming insets, keeps left, right and bottom, and hands the result to the view's own inset
 * dispatch.
 */
package app.ui.popup;

import android.view.View;

import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsSupport;

public final class InsetsListener implements OnApplyInsetsListener {
    public final androidx.appcompat.app.g_2 host;

    public InsetsListener(androidx.appcompat.app.g_2 delegate) {
        this.host = delegate;
    }

    // Replaces the top inset when the host's status guard reports a different value.
    @Override
    public final WindowInsetsSupport applyWindowInsets(View view, WindowInsetsSupport insets) {
        int top = insets.getSystemWindowInsetTop();
        int guardTop = this.host.i0(insets);
        if (top != guardTop) {
            // For example, an incoming top of 24 with i0 returning 0 yields (left, 0, right,
            // bottom); when the two match, the original insets pass through unchanged.
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), guardTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return ViewSupport.dispatchApplyWindowInsets(view, insets);
    }
}
