/*
 * Gives one ViewBinding type to two layouts: the exchange confirmation view and the staking info
 * row. Each constructor fills only the fields of its own layout. The exchange constructor leaves
 * the staking fields at their default null. The staking constructor sets every exchange field to
 * null itself, because Java requires each final field to be assigned in every constructor. Several
 * fields are second names for the same view, so code written against either name reaches one
 * object.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * A binding class that several layouts share (R8 merged their bindings); each layout has its own
 * constructor and fills only its own fields. Layout fragment_exchange_submit
 * (com.app.syrolia.exchange.ExchangeSubmitFragment): loadingFrame is the progressbar overlay.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * Set by both constructors; it is the only field that both layouts fill.
     */
    public final ConstraintLayout rootView;

    public final Button btnCancel;
    public final ImageView btnClose;
    public final MaterialButton btnSubmit;
    public final ConstraintLayout constraintLayout4;
    public final TextView price1Title;
    public final TextView price1Value;
    public final TextView price2Title;
    public final TextView price2Value;
    public final FrameLayout progressbar;
    /**
     * The same FrameLayout as progressbar; the first constructor assigns both from one argument,
     * so showing or hiding through either name changes the same view.
     */
    public final FrameLayout loadingFrame;
    public final TextView textView77;
    public final TextView textView81;
    public final TextView textView83;
    public final TextView txtAmount;
    public final TextView txtFrom;
    public final TextView txtRatio;

    /** Layout fragment_exchange_submit. */
    public DetailBinding(ConstraintLayout rootView, Button btnCancel, ImageView btnClose, MaterialButton btnSubmit,
            ConstraintLayout constraintLayout4, TextView price1Title, TextView price1Value, TextView price2Title,
            TextView price2Value, FrameLayout progressbar, TextView textView77, TextView textView81,
            TextView textView83, TextView txtAmount, TextView txtFrom, TextView txtRatio) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.constraintLayout4 = constraintLayout4;
        this.price1Title = price1Title;
        this.price1Value = price1Value;
        this.price2Title = price2Title;
        this.price2Value = price2Value;
        this.progressbar = progressbar;
        this.loadingFrame = progressbar;
        this.textView77 = textView77;
        this.textView81 = textView81;
        this.textView83 = textView83;
        this.txtAmount = txtAmount;
        this.txtFrom = txtFrom;
        this.txtRatio = txtRatio;
    }

    // Layout item_staking_info (app.staking.ui.StakingInfoAdapter): one coin's staking plans, the plan
    // facts of the chosen duration chip and its subscribe / notify buttons. StakingInfoClickListener
    // reads some of these views under a second name (txtApy... below).
    public TextView apy;
    public TextView autoRenew;
    public TextView autoRenewTitle;
    public Button btnNotify;
    public Button btnSubscribe;
    public TextView capacity;
    public ChipGroup chipGroupDuration;
    public TextView duration;
    public TextView durationTitle;
    public ImageView imgCoin;
    public LinearLayout linearLayout6;
    public TextView symbol;
    public TextView txtName;
    public TextView type;
    public TextView typeTitle;
    /**
     * Aliases: txtApy is apy, txtDuration is duration, txtRenew is autoRenew, txtType is type,
     * txtCapacity is capacity, btnStake is btnSubscribe and txtDisabled is btnNotify. The staking
     * constructor sets each pair from one argument.
     */
    public TextView txtApy;
    public TextView txtDuration;
    public TextView txtRenew;
    public TextView txtType;
    public TextView txtCapacity;
    public Button btnStake;
    public Button txtDisabled;

    /** Layout item_staking_info. */
    public DetailBinding(ConstraintLayout rootView, TextView apy, TextView autoRenew, TextView autoRenewTitle,
            Button btnNotify, Button btnSubscribe, TextView capacity, ChipGroup chipGroupDuration, TextView duration,
            TextView durationTitle, ImageView imgCoin, LinearLayout linearLayout6, TextView symbol, TextView txtName,
            TextView type, TextView typeTitle) {
        this.rootView = rootView;
        // Null marks the exchange views as absent for this layout, so code handling a staking row
        // must not read btnCancel, txtAmount or the other exchange fields.
        this.btnCancel = null;
        this.btnClose = null;
        this.btnSubmit = null;
        this.constraintLayout4 = null;
        this.price1Title = null;
        this.price1Value = null;
        this.price2Title = null;
        this.price2Value = null;
        this.progressbar = null;
        this.loadingFrame = null;
        this.textView77 = null;
        this.textView81 = null;
        this.textView83 = null;
        this.txtAmount = null;
        this.txtFrom = null;
        this.txtRatio = null;
        this.apy = apy;
        this.autoRenew = autoRenew;
        this.autoRenewTitle = autoRenewTitle;
        this.btnNotify = btnNotify;
        this.btnSubscribe = btnSubscribe;
        this.capacity = capacity;
        this.chipGroupDuration = chipGroupDuration;
        this.duration = duration;
        this.durationTitle = durationTitle;
        this.imgCoin = imgCoin;
        this.linearLayout6 = linearLayout6;
        this.symbol = symbol;
        this.txtName = txtName;
        this.type = type;
        this.typeTitle = typeTitle;
        this.txtApy = apy;
        this.txtDuration = duration;
        this.txtRenew = autoRenew;
        this.txtType = type;
        this.txtCapacity = capacity;
        this.btnStake = btnSubscribe;
        this.txtDisabled = btnNotify;
    }

    /**
     * Returns a ConstraintLayout for either layout, since both constructors take their root with
     * that type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
