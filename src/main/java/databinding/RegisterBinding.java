/*
 * Keeps the views of the registration screen in final fields that the constructor sets once. No
 * root is passed in, so rootView is null for every instance and there is no getRoot; callers must
 * keep the inflated root view themselves. The class does not implement ViewBinding.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_register (RegisterFragment). The constructor takes the views only;
 * the root is not kept.
 */
public final class RegisterBinding {
    /**
     * Always null, so any code that reads it gets no view.
     */
    public final ViewGroup rootView;

    public final SignInButton btnGoogleLogin;
    public final TextView btnLogin;
    public final Button btnRegister;
    public final MaterialButton btnRegisterEmail;
    public final MaterialButton btnRegisterMobile;
    public final ImageView btnShowPass;
    public final CheckBox chbRules;
    public final EditText edtInviteCode;
    public final EditText edtPassword;
    public final EditText edtUsername;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references at once.
     */
    public final Group groupValidators;
    /**
     * Four separate texts; nothing here ties any of them to a particular rule.
     */
    public final TextView txtPass0;
    public final TextView txtPass1;
    public final TextView txtPass2;
    public final TextView txtPass3;

    /** The views of fragment_register, as RegisterFragment looks them up. */
    public RegisterBinding(SignInButton btnGoogleLogin, TextView btnLogin, Button btnRegister, MaterialButton btnRegisterEmail, MaterialButton btnRegisterMobile, ImageView btnShowPass, CheckBox chbRules, EditText edtInviteCode, EditText edtPassword, EditText edtUsername, Group groupValidators, TextView txtPass0, TextView txtPass1, TextView txtPass2, TextView txtPass3) {
        // Assigned explicitly because the field is final.
        this.rootView = null;
        this.btnGoogleLogin = btnGoogleLogin;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnRegisterEmail = btnRegisterEmail;
        this.btnRegisterMobile = btnRegisterMobile;
        this.btnShowPass = btnShowPass;
        this.chbRules = chbRules;
        this.edtInviteCode = edtInviteCode;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.groupValidators = groupValidators;
        this.txtPass0 = txtPass0;
        this.txtPass1 = txtPass1;
        this.txtPass2 = txtPass2;
        this.txtPass3 = txtPass3;
    }
}
