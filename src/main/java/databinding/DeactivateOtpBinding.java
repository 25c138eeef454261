/*
 * Holds references to the views of the OTP deactivation screen so the screen's code can reach each
 * one through a field instead of repeated lookups. The class has no bind method and no getRoot.
 * The caller must find every view itself and pass them all to the constructor. Every field is
 * final, so the set of views is fixed once the object is built.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_deactivate_otp (DeactivateOtpFragment); the constructor takes the
 * views only.
 */
public final class DeactivateOtpBinding {
    public final ViewGroup rootView;

    public final TextView btnPaste;
    public final TextView btnSendCode;
    public final Button btnSubmit;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final EditText edtCode;
    public final EditText edtGoogleCode;
    public final TextView textView27;
    public final Toolbar toolbar;
    public final TextView txtMessage;
    public final TextView txtUsername;
    /** btnSendCode, which shows the resend countdown, under the name the countdown observer uses. */
    public final TextView timerText;

    /** The views of fragment_deactivate_otp. */
    public DeactivateOtpBinding(TextView btnPaste, TextView btnSendCode, Button btnSubmit, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText edtCode, EditText edtGoogleCode, TextView textView27, Toolbar toolbar, TextView txtMessage, TextView txtUsername) {
        // rootView is never assigned anything but null, because the constructor receives no root;
        // code that needs the screen's root view must get it elsewhere.
        this.rootView = null;
        this.btnPaste = btnPaste;
        this.btnSendCode = btnSendCode;
        this.btnSubmit = btnSubmit;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.edtCode = edtCode;
        this.edtGoogleCode = edtGoogleCode;
        this.textView27 = textView27;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.txtUsername = txtUsername;
        // timerText and btnSendCode refer to the same object, so text or listeners set through
        // either name land on that one view.
        this.timerText = btnSendCode;
    }
}
