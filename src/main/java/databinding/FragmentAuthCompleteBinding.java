/*
 * Gathers the views of the authentication complete screen: a Lottie animation, an OK button, the
 * social link buttons, several texts and the toolbar. The caller passes all of them, root first,
 * to the constructor, and getRoot hands back that CoordinatorLayout. The class does not implement
 * ViewBinding and performs no lookups or null checks.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_auth_complete (AuthCompleteFragment).
 */
public final class FragmentAuthCompleteBinding {
    public final CoordinatorLayout rootView;

    public final LottieAnimationView animationView;
    public final ImageButton btnFacebook;
    public final ImageButton btnInstagram;
    public final ImageButton btnLinkdin;
    public final Button btnOk;
    public final ImageButton btnTelegram;
    /**
     * btnTwitter is typed ImageView while the other social buttons are ImageButtons; since
     * ImageButton extends ImageView, code handling them together should use ImageView or View.
     */
    public final ImageView btnTwitter;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final Toolbar toolbar;

    /** Root: the CoordinatorLayout of fragment_auth_complete. */
    public FragmentAuthCompleteBinding(CoordinatorLayout root, LottieAnimationView animationView, ImageButton btnFacebook, ImageButton btnInstagram, ImageButton btnLinkdin, Button btnOk, ImageButton btnTelegram, ImageView btnTwitter, TextView textView22, TextView textView23, TextView textView24, TextView textView25, Toolbar toolbar) {
        this.rootView = root;
        this.animationView = animationView;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnLinkdin = btnLinkdin;
        this.btnOk = btnOk;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root exactly as the constructor received it, without any null check.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
