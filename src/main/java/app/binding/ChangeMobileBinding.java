/*
 * Holds the views of four unrelated layouts in one type, with one constructor per layout. Each
 * constructor takes that layout's root and views and sets every field of the other three layouts
 * to null, so a caller may read only the fields of the layout it built the binding from. The alias
 * fields are set only by the constructor of the layout they belong to, and then to the same view
 * objects as the fields they mirror. No bind method or lookup by id happens here; callers find the
 * views and pass them in. Unlike AddCardBinding it does not implement ViewBinding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One view-binding class for four layouts (R8 merged them): fragment_change_mobile
 * (ChangeMobileFragment), item_open_order (OpenOrderAdapter), fragment_new_pass (NewPassFragment) and
 * fragment_security (SecurityFragment). Fields of another layout stay null. lengthRule, upperRule,
 * lowerRule and digitRule are the password hints txtPass0 to txtPass3; stopLabel is txtStopPrice.
 */
public final class ChangeMobileBinding {
    /**
     * Typed ViewGroup because the four roots differ: ConstraintLayout for two layouts, ScrollView
     * for fragment_new_pass and CoordinatorLayout for fragment_security.
     */
    public final ViewGroup rootView;

    /**
     * animationView through txtTitle are filled by the fragment_change_mobile constructor.
     * btnCancel is also filled by the item_open_order one, and btnSubmit by the fragment_new_pass
     * one; the rest stay null for the other layouts.
     */
    public final LottieAnimationView animationView;
    /**
     * Typed TextView so one field fits both fillers: fragment_change_mobile passes a Button, a
     * TextView subclass, and item_open_order passes a plain TextView. A non-null btnCancel
     * therefore does not tell which layout this is.
     */
    public final TextView btnCancel;
    public final ImageView btnClose;
    /**
     * Shared by fragment_change_mobile and fragment_new_pass; null for the other two layouts.
     */
    public final MaterialButton btnSubmit;
    public final CircularProgressIndicator btnSubmitProgress;
    public final TextInputLayout edtMobile;
    public final TextInputEditText edtMobileInput;
    public final PinView edtVerificationCode;
    public final TextView txtContent;
    public final TextView txtMessage;
    public final TextView txtTimer;
    public final TextView txtTitle;
    /**
     * progressBar through txtType are filled only by the item_open_order constructor.
     */
    public final ProgressBar progressBar;
    public final TextView textView90;
    public final TextView textView91;
    public final TextView textView92;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtMarket;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtStopPrice;
    public final TextView txtType;
    /**
     * btnShowPass through txtPass3 are filled only by the fragment_new_pass constructor.
     */
    public final ImageView btnShowPass;
    public final EditText edtPassword;
    public final Group groupValidators;
    public final ImageView imageView5;
    public final TextView textView14;
    public final TextView textView49;
    public final TextView textView50;
    public final TextView txtPass0;
    public final TextView txtPass1;
    public final TextView txtPass2;
    public final TextView txtPass3;
    /**
     * btnChangePass through txtEnable2fa are filled only by the fragment_security constructor.
     */
    public final TextView btnChangePass;
    public final CardView btnEnable2fa;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final ImageView imageView7;
    public final SwitchCompat swFingerPrint;
    public final SwitchCompat swPinCode;
    public final SwitchCompat swSSO;
    public final SwitchCompat switchOtp;
    public final Toolbar toolbar;
    public final TextView txtEnable2fa;

    // The same views under the names other callers use.
    public final TextView lengthRule;
    public final TextView upperRule;
    public final TextView lowerRule;
    public final TextView digitRule;
    /**
     * Set only by the item_open_order constructor, to the same object as txtStopPrice; null in
     * every other layout.
     */
    public final TextView stopLabel;

    /** fragment_change_mobile. */
    public ChangeMobileBinding(ConstraintLayout root, LottieAnimationView animationView, Button btnCancel, ImageView btnClose, MaterialButton btnSubmit, CircularProgressIndicator btnSubmitProgress, TextInputLayout edtMobile, TextInputEditText edtMobileInput, PinView edtVerificationCode, TextView txtContent, TextView txtMessage, TextView txtTimer, TextView txtTitle) {
        // The thirteen views of fragment_change_mobile are stored first; every field after
        // txtTitle belongs to another layout and is cleared.
        this.rootView = root;
        this.animationView = animationView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.btnSubmitProgress = btnSubmitProgress;
        this.edtMobile = edtMobile;
        this.edtMobileInput = edtMobileInput;
        this.edtVerificationCode = edtVerificationCode;
        this.txtContent = txtContent;
        this.txtMessage = txtMessage;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
        // From here on, every field of the other three layouts, the five aliases included, is
        // null.
        this.progressBar = null;
        this.textView90 = null;
        this.textView91 = null;
        this.textView92 = null;
        this.txtAmount = null;
        this.txtDate = null;
        this.txtMarket = null;
        this.txtPercent = null;
        this.txtPrice = null;
        this.txtStopPrice = null;
        this.txtType = null;
        this.btnShowPass = null;
        this.edtPassword = null;
        this.groupValidators = null;
        this.imageView5 = null;
        this.textView14 = null;
        this.textView49 = null;
        this.textView50 = null;
        this.txtPass0 = null;
        this.txtPass1 = null;
        this.txtPass2 = null;
        this.txtPass3 = null;
        this.btnChangePass = null;
        this.btnEnable2fa = null;
        this.divider = null;
        this.divider2 = null;
        this.divider3 = null;
        this.imageView7 = null;
        this.swFingerPrint = null;
        this.swPinCode = null;
        this.swSSO = null;
        this.switchOtp = null;
        this.toolbar = null;
        this.txtEnable2fa = null;
        this.lengthRule = null;
        this.upperRule = null;
        this.lowerRule = null;
        this.digitRule = null;
        this.stopLabel = null;
    }

    /** item_open_order. */
    public ChangeMobileBinding(ConstraintLayout root, TextView btnCancel, ProgressBar progressBar, TextView textView90, TextView textView91, TextView textView92, TextView txtAmount, TextView txtDate, TextView txtMarket, TextView txtPercent, TextView txtPrice, TextView txtStopPrice, TextView txtType) {
        // item_open_order passes its own root and twelve views; the change-mobile fields are null
        // except btnCancel, which this layout also has.
        this.rootView = root;
        this.animationView = null;
        this.btnCancel = btnCancel;
        this.btnClose = null;
        this.btnSubmit = null;
        this.btnSubmitProgress = null;
        this.edtMobile = null;
        this.edtMobileInput = null;
        this.edtVerificationCode = null;
        this.txtContent = null;
        this.txtMessage = null;
        this.txtTimer = null;
        this.txtTitle = null;
        // progressBar through txtType hold this row's views; they are filled here and nowhere
        // else.
        this.progressBar = progressBar;
        this.textView90 = textView90;
        this.textView91 = textView91;
        this.textView92 = textView92;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtMarket = txtMarket;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtStopPrice = txtStopPrice;
        this.txtType = txtType;
        this.btnShowPass = null;
        this.edtPassword = null;
        this.groupValidators = null;
        this.imageView5 = null;
        this.textView14 = null;
        this.textView49 = null;
        this.textView50 = null;
        this.txtPass0 = null;
        this.txtPass1 = null;
        this.txtPass2 = null;
        this.txtPass3 = null;
        this.btnChangePass = null;
        this.btnEnable2fa = null;
        this.divider = null;
        this.divider2 = null;
        this.divider3 = null;
        this.imageView7 = null;
        this.swFingerPrint = null;
        this.swPinCode = null;
        this.swSSO = null;
        this.switchOtp = null;
        this.toolbar = null;
        this.txtEnable2fa = null;
        // The four password-hint aliases belong to fragment_new_pass, so they stay null for an
        // order row.
        this.lengthRule = null;
        this.upperRule = null;
        this.lowerRule = null;
        this.digitRule = null;
        // Aliases txtStopPrice: both fields point at one view, so setting text through either
        // changes the same label.
        this.stopLabel = txtStopPrice;
    }

    /** fragment_new_pass. */
    public ChangeMobileBinding(ScrollView root, ImageView btnShowPass, MaterialButton btnSubmit, EditText edtPassword, Group groupValidators, ImageView imageView5, TextView textView14, TextView textView49, TextView textView50, TextView txtPass0, TextView txtPass1, TextView txtPass2, TextView txtPass3) {
        // fragment_new_pass passes a ScrollView root, so getRoot's cast does not hold for this
        // layout.
        this.rootView = root;
        this.animationView = null;
        this.btnCancel = null;
        this.btnClose = null;
        // The submit button of the new-password screen lands in the same field as the
        // change-mobile submit.
        this.btnSubmit = btnSubmit;
        this.btnSubmitProgress = null;
        this.edtMobile = null;
        this.edtMobileInput = null;
        this.edtVerificationCode = null;
        this.txtContent = null;
        this.txtMessage = null;
        this.txtTimer = null;
        this.txtTitle = null;
        this.progressBar = null;
        this.textView90 = null;
        this.textView91 = null;
        this.textView92 = null;
        this.txtAmount = null;
        this.txtDate = null;
        this.txtMarket = null;
        this.txtPercent = null;
        this.txtPrice = null;
        this.txtStopPrice = null;
        this.txtType = null;
        // btnShowPass through txtPass3 hold this layout's views; the fragment_security fields
        // after them are null.
        this.btnShowPass = btnShowPass;
        this.edtPassword = edtPassword;
        this.groupValidators = groupValidators;
        this.imageView5 = imageView5;
        this.textView14 = textView14;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.txtPass0 = txtPass0;
        this.txtPass1 = txtPass1;
        this.txtPass2 = txtPass2;
        this.txtPass3 = txtPass3;
        this.btnChangePass = null;
        this.btnEnable2fa = null;
        this.divider = null;
        this.divider2 = null;
        this.divider3 = null;
        this.imageView7 = null;
        this.swFingerPrint = null;
        this.swPinCode = null;
        this.swSSO = null;
        this.switchOtp = null;
        this.toolbar = null;
        this.txtEnable2fa = null;
        // Aliases in order: txtPass0 to lengthRule, txtPass1 to upperRule, txtPass2 to lowerRule,
        // txtPass3 to digitRule. Each pair is one view object.
        this.lengthRule = txtPass0;
        this.upperRule = txtPass1;
        this.lowerRule = txtPass2;
        this.digitRule = txtPass3;
        this.stopLabel = null;
    }

    /** fragment_security. */
    public ChangeMobileBinding(CoordinatorLayout root, TextView btnChangePass, CardView btnEnable2fa, View divider, View divider2, View divider3, ImageView imageView7, SwitchCompat swFingerPrint, SwitchCompat swPinCode, SwitchCompat swSSO, SwitchCompat switchOtp, Toolbar toolbar, TextView txtEnable2fa) {
        // fragment_security passes a CoordinatorLayout root, so getRoot's cast does not hold for
        // this layout either.
        this.rootView = root;
        this.animationView = null;
        this.btnCancel = null;
        this.btnClose = null;
        this.btnSubmit = null;
        this.btnSubmitProgress = null;
        this.edtMobile = null;
        this.edtMobileInput = null;
        this.edtVerificationCode = null;
        this.txtContent = null;
        this.txtMessage = null;
        this.txtTimer = null;
        this.txtTitle = null;
        this.progressBar = null;
        this.textView90 = null;
        this.textView91 = null;
        this.textView92 = null;
        this.txtAmount = null;
        this.txtDate = null;
        this.txtMarket = null;
        this.txtPercent = null;
        this.txtPrice = null;
        this.txtStopPrice = null;
        this.txtType = null;
        this.btnShowPass = null;
        this.edtPassword = null;
        this.groupValidators = null;
        this.imageView5 = null;
        this.textView14 = null;
        this.textView49 = null;
        this.textView50 = null;
        this.txtPass0 = null;
        this.txtPass1 = null;
        this.txtPass2 = null;
        this.txtPass3 = null;
        // btnChangePass through txtEnable2fa are stored only here; all fields of the other layouts
        // were cleared above.
        this.btnChangePass = btnChangePass;
        this.btnEnable2fa = btnEnable2fa;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imageView7 = imageView7;
        this.swFingerPrint = swFingerPrint;
        this.swPinCode = swPinCode;
        this.swSSO = swSSO;
        this.switchOtp = switchOtp;
        this.toolbar = toolbar;
        this.txtEnable2fa = txtEnable2fa;
        // fragment_security has none of the aliased views, so all five aliases are null.
        this.lengthRule = null;
        this.upperRule = null;
        this.lowerRule = null;
        this.digitRule = null;
        this.stopLabel = null;
    }

    /**
     * The cast succeeds only for fragment_change_mobile and item_open_order, whose roots are
     * ConstraintLayout. For the other two layouts it throws ClassCastException, so code built on
     * them must call getRootView instead.
     */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) rootView;
    }

    /** The root as a view; getRoot() casts it to ConstraintLayout, the root of two of the four layouts. */
    public ViewGroup getRootView() {
        // Returns the stored root uncast, which works for all four layouts.
        return rootView;
    }
}
