/*
 * Animation callbacks tied to host state: start makes host.y visible and asks its View parent to
 * reapply insets, and end pins alpha at 1 and detaches and clears host.U.
 */
package app.ui.popup;

import android.view.View;

import viewcompat.AnimationListenerBase;
import viewcompat.ViewSupport;

public final class PopupAnimationListener extends AnimationListenerBase {
    public final androidx.appcompat.app.g_2 host;

    public PopupAnimationListener(androidx.appcompat.app.g_2 delegate) {
        this.host = delegate;
    }

    @Override
    public final void onAnimationEnd() {
        this.host.y.setAlpha(1.0f);
        // The listener is detached while U still holds the animation; clearing U first would make
        // this call dereference null.
        this.host.U.setListener(null);
        this.host.U = null;
    }

    @Override
    public final void onAnimationStart() {
        // 0 is View.VISIBLE.
        this.host.y.setVisibility(0);
        // The instanceof test also skips a null parent.
        if (this.host.y.getParent() instanceof View) {
            ViewSupport.InsetsApi.requestApplyInsets((View) this.host.y.getParent());
        }
    }
}
