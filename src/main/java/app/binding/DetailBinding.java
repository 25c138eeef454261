package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A binding class that several layouts share (R8 merged their bindings); each layout has its own
 * constructor and fills only its own fields. Layout fragment_exchange_submit
 * (com.app.syrolia.exchange.ExchangeSubmitFragment): loadingFrame is the progressbar overlay.
 */
public final class DetailBinding implements ViewBinding {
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
