/*
 * Holds the views of the referral result screen in final fields that the constructor sets once, in
 * argument order. It does not implement ViewBinding, so getRoot is an ordinary method.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_referral_result (ReferralResultFragment builds it in onCreateView).
 */
public final class ReferralResultBinding {
    public final ConstraintLayout rootView;

    /**
     * The five ImageView arguments share one type, so their order in the constructor must match
     * these fields; a swap compiles and only shows at run time.
     */
    public final ImageView btnClose;
    public final ImageView btnCopy;
    public final ImageView btnShare;
    public final ImageView btnSms;
    public final Button btnSubmit;
    public final ImageView imgLink;
    public final TextView textView60;
    public final TextView txtLink;

    public ReferralResultBinding(ConstraintLayout root, ImageView btnClose, ImageView btnCopy, ImageView btnShare, ImageView btnSms, Button btnSubmit, ImageView imgLink, TextView textView60, TextView txtLink) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.btnSms = btnSms;
        this.btnSubmit = btnSubmit;
        this.imgLink = imgLink;
        this.textView60 = textView60;
        this.txtLink = txtLink;
    }

    /**
     * Returns the root given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
