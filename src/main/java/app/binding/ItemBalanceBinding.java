/*
 * Carries the views of any one of three layouts in a single class. Each public constructor takes
 * only its own layout's views and forwards to the private constructor, which receives null in
 * every other slot. The three field groups do not overlap, so the group that is non-null shows
 * which layout the instance was built for. root is the only field that every constructor fills,
 * and getRoot returns it as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * One binding class for three layouts: a wallet balance row (item_balance), the unlock gate
 * (activity_fingerprint) and the withdraw network chooser (fragment_change_network). Each
 * constructor fills only the fields of its layout; the others stay null.
 */
public final class ItemBalanceBinding {
    /**
     * Typed View because the roots differ: a ConstraintLayout for the balance row and the unlock
     * gate, and a LinearLayout for the network chooser.
     */
    public final View root;
    // item_balance
    public final ImageView imgBalance;
    public final TextView txtName;
    public final TextView txtPrice;
    public final TextView txtSymbol;
    public final TextView txtTotal;
    public final TextView txtValue;
    // activity_fingerprint
    public final ImageView btnFingerprint;
    public final TextView btnLogout;
    public final FrameLayout progressbar;
    public final TextView textView79;
    public final TextView textView80;
    public final TextView timer;
    // fragment_change_network
    public final ImageView btnClose;
    public final TextView btnReminder;
    public final MaterialButton btnSubmit;
    public final RecyclerView rvNetwork;
    public final TextView textView6;
    public final TextView txtTitle;

    /**
     * Takes all nineteen views in field order. Because it is private, instances come only from the
     * three layout-specific constructors below.
     */
    private ItemBalanceBinding(View root, ImageView imgBalance, TextView txtName, TextView txtPrice, TextView txtSymbol,
                               TextView txtTotal, TextView txtValue, ImageView btnFingerprint, TextView btnLogout,
                               FrameLayout progressbar, TextView textView79, TextView textView80, TextView timer,
                               ImageView btnClose, TextView btnReminder, MaterialButton btnSubmit, RecyclerView rvNetwork,
                               TextView textView6, TextView txtTitle) {
        this.root = root;
        this.imgBalance = imgBalance;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtSymbol = txtSymbol;
        this.txtTotal = txtTotal;
        this.txtValue = txtValue;
        this.btnFingerprint = btnFingerprint;
        this.btnLogout = btnLogout;
        this.progressbar = progressbar;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.timer = timer;
        this.btnClose = btnClose;
        this.btnReminder = btnReminder;
        this.btnSubmit = btnSubmit;
        this.rvNetwork = rvNetwork;
        this.textView6 = textView6;
        this.txtTitle = txtTitle;
    }

    /** A wallet balance row (item_balance). */
    public ItemBalanceBinding(ConstraintLayout root, ImageView imgBalance, TextView txtName, TextView txtPrice,
                              TextView txtSymbol, AppCompatTextView txtTotal, AppCompatTextView txtValue) {
        // Fills slots two to seven, then passes twelve nulls for the unlock-gate and chooser
        // groups. txtTotal and txtValue arrive as AppCompatTextView and are stored as TextView.
        this(root, imgBalance, txtName, txtPrice, txtSymbol, txtTotal, txtValue, null, null, null, null, null, null,
                null, null, null, null, null, null);
    }

    /** The unlock gate (activity_fingerprint). */
    public ItemBalanceBinding(ConstraintLayout root, ImageView btnFingerprint, TextView btnLogout, FrameLayout progressbar,
                              TextView textView79, TextView textView80, TextView timer) {
        // Six nulls for the balance group come first, then the six unlock views, then six nulls
        // for the chooser.
        this(root, null, null, null, null, null, null, btnFingerprint, btnLogout, progressbar, textView79, textView80,
                timer, null, null, null, null, null, null);
    }

    /** The withdraw network chooser (fragment_change_network). */
    public ItemBalanceBinding(LinearLayout root, ImageView btnClose, TextView btnReminder, MaterialButton btnSubmit,
                              RecyclerView rvNetwork, TextView textView6, TextView txtTitle) {
        // Twelve nulls cover the balance and unlock groups, and the chooser's six views fill the
        // last slots. Argument order must match the private constructor exactly, because many
        // slots share the TextView type.
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, btnClose, btnReminder,
                btnSubmit, rvNetwork, textView6, txtTitle);
    }

    /**
     * Returns root as a View. A caller that needs the concrete layout type must cast it, and the
     * right cast depends on which constructor built the instance.
     */
    public View getRoot() {
        return root;
    }
}
