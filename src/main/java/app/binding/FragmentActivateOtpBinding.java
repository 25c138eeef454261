package app.binding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * View binding of fragment_activate_otp (ActivateOtpFragment); the constructor takes the views
 * only. sentToText is txtUsername (where the code is sent), mailCodeInput and twoStepInput are the
 * two code fields, submitButton is btnSubmit and actionView the field the keyboard belongs to.
 */
public final class FragmentActivateOtpBinding {
    public final ViewGroup rootView;

    public final TextView btnPaste;
    public final TextView btnSendEmail;
    public final Button btnSubmit;
    public final EditText edtEmailCode;
    public final EditText edtGoogleCode;
    public final TextView textWrong2authGuide;
    public final Toolbar toolbar;
    public final TextView txtUsername;

    // The same views under the names other callers use.
    public final TextView sentToText;
    public final EditText mailCodeInput;
    public final EditText twoStepInput;
    public final EditText actionView;
    public final Button submitButton;
    /** btnSendEmail, which shows the resend countdown, under the name the countdown observer uses. */
    public final TextView resendButton;

    /** The views of fragment_activate_otp. */
    public FragmentActivateOtpBinding(TextView btnPaste, TextView btnSendEmail, Button btnSubmit, EditText edtEmailCode, EditText edtGoogleCode, TextView textWrong2authGuide, Toolbar toolbar, TextView txtUsername) {
        this.rootView = null;
        this.btnPaste = btnPaste;
        this.btnSendEmail = btnSendEmail;
        this.btnSubmit = btnSubmit;
        this.edtEmailCode = edtEmailCode;
        this.edtGoogleCode = edtGoogleCode;
        this.textWrong2authGuide = textWrong2authGuide;
        this.toolbar = toolbar;
        this.txtUsername = txtUsername;
        this.sentToText = txtUsername;
        this.mailCodeInput = edtEmailCode;
        this.twoStepInput = edtGoogleCode;
        this.actionView = edtGoogleCode;
        this.submitButton = btnSubmit;
        this.resendButton = btnSendEmail;
    }
}
