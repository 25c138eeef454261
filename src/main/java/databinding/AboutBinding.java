/*
 * A plain holder of views that have already been found: the constructor stores each given view in
 * the final field of the same name. Nothing here inflates a layout or looks views up, and the
 * class has no root view, so the caller must find the views and pass them in the constructor's
 * order.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of fragment_about (AboutFragment) that the screen uses after binding: the update check,
 * the social and legal link buttons, the toolbar and the version label.
 */
public final class AboutBinding {
    public final Button btnCheckUpdate;
    public final ImageButton btnFacebook;
    public final ImageButton btnInstagram;
    public final ImageButton btnLinkdin;
    public final Button btnPrivacy;
    public final Button btnRules;
    public final ImageButton btnTelegram;
    /**
     * btnTwitter is an ImageView, while the other social buttons are ImageButtons, so the caller
     * must pass a view of that type.
     */
    public final ImageView btnTwitter;
    public final Toolbar toolbar;
    public final TextView txtVersion;

    /**
     * No argument is checked; a null view goes into its field unchanged.
     */
    public AboutBinding(Button btnCheckUpdate, ImageButton btnFacebook, ImageButton btnInstagram, ImageButton btnLinkdin,
            Button btnPrivacy, Button btnRules, ImageButton btnTelegram, ImageView btnTwitter, Toolbar toolbar,
            TextView txtVersion) {
        this.btnCheckUpdate = btnCheckUpdate;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnLinkdin = btnLinkdin;
        this.btnPrivacy = btnPrivacy;
        this.btnRules = btnRules;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.toolbar = toolbar;
        this.txtVersion = txtVersion;
    }
}
