/*
 * Holds the views of the one-time-code entry screen in final fields that the constructor sets
 * once, in argument order. This class does not implement ViewBinding, so getRoot is an ordinary
 * method and an instance cannot be passed where a ViewBinding is expected.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of fragment_submit_otp (SubmitOtpFragment).
 */
public final class FragmentSubmitOtpBinding {
    /**
     * Stored from the constructor's root parameter and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout bottomContainer;
    public final ImageView btnClose;
    public final TextView btnNoOtp;
    public final TextView btnPaste;
    public final Button btnSubmit;
    /**
     * A second ConstraintLayout nested in the screen, separate from rootView.
     */
    public final ConstraintLayout constraintLayout3;
    public final NestedScrollView container;
    public final EditText edtGoogleCode;
    public final ImageView openOTP;
    public final FrameLayout progressbar;
    public final TextView textView16;

    /** Root: the ConstraintLayout of fragment_submit_otp. */
    public FragmentSubmitOtpBinding(ConstraintLayout root, LinearLayout bottomContainer, ImageView btnClose, TextView btnNoOtp, TextView btnPaste, Button btnSubmit, ConstraintLayout constraintLayout3, NestedScrollView container, EditText edtGoogleCode, ImageView openOTP, FrameLayout progressbar, TextView textView16) {
        this.rootView = root;
        this.bottomContainer = bottomContainer;
        this.btnClose = btnClose;
        this.btnNoOtp = btnNoOtp;
        this.btnPaste = btnPaste;
        this.btnSubmit = btnSubmit;
        this.constraintLayout3 = constraintLayout3;
        this.container = container;
        this.edtGoogleCode = edtGoogleCode;
        this.openOTP = openOTP;
        this.progressbar = progressbar;
        this.textView16 = textView16;
    }

    /**
     * Not an override, since the class implements no interface.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
