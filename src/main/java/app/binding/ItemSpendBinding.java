package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_spend (ClubSpendAdapter): one club reward to spend points on, with the progress bar of the
 * points still needed; the adapter reads the views under a second name (aliases below).
 */
public final class ItemSpendBinding implements ViewBinding {
    public final CardView root;
    public final Button btnSubscribe;
    public final ImageView clock;
    public final ImageView icon;
    public final ImageView imgItemSlider;
    public final LinearLayout linearLayoutPercent;
    public final TextView txtCaption;
    public final TextView txtDescription;
    public final TextView txtFinish;
    public final TextView txtPercent;
    public final TextView txtneedPoint;
    public final View viewEmpty;
    public final View viewPercent;
    public final View viewZero;
    /** The same view as root. */
    public final CardView rootGroup;
    /** The same view as btnSubscribe. */
    public final Button actionButton;
    /** The same view as clock. */
    public final ImageView logoImage;
    /** The same view as icon. */
    public final ImageView iconImage;
    /** The same view as linearLayoutPercent. */
    public final LinearLayout sectionLayout;
    /** The same view as txtCaption. */
    public final TextView titleText;
    /** The same view as txtDescription. */
    public final TextView subtitleText;
    /** The same view as txtFinish. */
    public final TextView helperText;
    /** The same view as txtPercent. */
    public final TextView errorText;
    /** The same view as txtneedPoint. */
    public final TextView primaryButton;
    /** The same view as viewEmpty. */
    public final View dividerView;
    /** The same view as viewPercent. */
    public final View emailInput;
    /** The same view as viewZero. */
    public final View passwordInput;

    public ItemSpendBinding(CardView root,
            Button btnSubscribe,
            ImageView clock,
            ImageView icon,
            ImageView imgItemSlider,
            LinearLayout linearLayoutPercent,
            TextView txtCaption,
            TextView txtDescription,
            TextView txtFinish,
            TextView txtPercent,
            TextView txtneedPoint,
            View viewEmpty,
            View viewPercent,
            View viewZero) {
        this.root = root;
        this.btnSubscribe = btnSubscribe;
        this.clock = clock;
        this.icon = icon;
        this.imgItemSlider = imgItemSlider;
        this.linearLayoutPercent = linearLayoutPercent;
        this.txtCaption = txtCaption;
        this.txtDescription = txtDescription;
        this.txtFinish = txtFinish;
        this.txtPercent = txtPercent;
        this.txtneedPoint = txtneedPoint;
        this.viewEmpty = viewEmpty;
        this.viewPercent = viewPercent;
        this.viewZero = viewZero;
        this.rootGroup = root;
        this.actionButton = btnSubscribe;
        this.logoImage = clock;
        this.iconImage = icon;
        this.sectionLayout = linearLayoutPercent;
        this.titleText = txtCaption;
        this.subtitleText = txtDescription;
        this.helperText = txtFinish;
        this.errorText = txtPercent;
        this.primaryButton = txtneedPoint;
        this.dividerView = viewEmpty;
        this.emailInput = viewPercent;
        this.passwordInput = viewZero;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
