package app.ui.popup;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final androidx.appcompat.app.g_2 host;

    public InsetsListener(androidx.appcompat.app.g_2 delegate) {
        this.host = delegate;
    }

    // Replaces the top inset when the host's status guard reports a different value.
    @Override
    public final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        int guardTop = this.host.i0(insets);
        // The insets are rebuilt only when host.i0 returns a different top; left, right and bottom
        // are always carried over unchanged.
        if (top != guardTop) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), guardTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // Dispatch runs whether or not the top was replaced.
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
