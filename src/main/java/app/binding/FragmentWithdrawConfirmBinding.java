package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * One view-binding class for more than one layout (R8 merged them). This constructor binds
 * fragment_withdraw_confirm (WithdrawConfirmFragment); fields another layout does not have stay
 * null. sendCodeText is the send-code button under the name the countdown observer uses.
 */
public final class FragmentWithdrawConfirmBinding {
    public View rootView;
    public AppBarLayout appbar;
    public View btnPaste;
    public View btnSendEmail;
    public View btnSubmit;
    public View constraintLayout2;
    public View edtEmailCode;
    public View edtGoogleCode;
    public Toolbar toolbar;
    public View txtMessage;
    public View txtUsername;
    public TextView sendCodeText;

    /** fragment_withdraw_confirm. */
    public FragmentWithdrawConfirmBinding(AppBarLayout appbar, TextView btnPaste, TextView btnSendEmail, Button btnSubmit,
            ConstraintLayout constraintLayout2, EditText edtEmailCode, EditText edtGoogleCode, Toolbar toolbar,
            TextView txtMessage, TextView txtUsername) {
        this.appbar = appbar;
        this.btnPaste = btnPaste;
        this.btnSendEmail = btnSendEmail;
        this.btnSubmit = btnSubmit;
        this.constraintLayout2 = constraintLayout2;
        this.edtEmailCode = edtEmailCode;
        this.edtGoogleCode = edtGoogleCode;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.txtUsername = txtUsername;
        this.sendCodeText = btnSendEmail;
    }
}
