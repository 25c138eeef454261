/*
 * Runnable that shows host.z at the top of host.y across the full width, calls host.P, then
 * reveals host.y either with a fade-in or at once. It fades only when host.V is set and host.W is
 * non-null and laid out. The fade's animation is kept in host.U until its end callback clears it.
 */
package app.ui.popup;

import android.view.ViewGroup;

import viewcompat.AnimationListenerBase;
import viewcompat.ViewAnimation;
import viewcompat.ViewSupport;

public final class PopupShower implements Runnable {
    public final androidx.appcompat.app.g_2 host;

    public PopupShower(androidx.appcompat.app.g_2 delegate) {
        this.host = delegate;
    }

    @Override
    public final void run() {
        boolean shouldAnimate;
        // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
        this.host.z.showAtLocation(this.host.y, 55, 0, 0);
        this.host.P();
        if (this.host.V) {
            ViewGroup viewGroup = this.host.W;
            // A null W, or one not yet laid out, takes the instant reveal path.
            shouldAnimate = viewGroup != null && ViewSupport.LayoutApi.isLaidOut(viewGroup);
        } else {
            shouldAnimate = false;
        }
        if (shouldAnimate) {
            // Starting at alpha 0 makes the alpha(1) animation a fade-in from fully transparent.
            this.host.y.setAlpha(0.0f);
            ViewAnimation animation = ViewSupport.animate(this.host.y);
            animation.alpha(1.0f);
            this.host.U = animation;
            this.host.U.setListener(new AnimationListenerBase() {
                @Override
                public final void onAnimationEnd() {
                    PopupShower.this.host.y.setAlpha(1.0f);
                    // Detach before nulling U, in the same order as PopupAnimationListener, so the
                    // call never hits a cleared field.
                    PopupShower.this.host.U.setListener(null);
                    PopupShower.this.host.U = null;
                }

                @Override
                public final void onAnimationStart() {
                    // 0 is View.VISIBLE.
                    PopupShower.this.host.y.setVisibility(0);
                }
            });
            return;
        }
        // The instant path still forces alpha to 1, so a view left partly transparent shows fully.
        this.host.y.setAlpha(1.0f);
        this.host.y.setVisibility(0);
    }
}
