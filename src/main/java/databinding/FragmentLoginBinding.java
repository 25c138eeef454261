/*
 * Gathers the login screen's views so the screen's code reaches them through one object. They
 * include the username and password fields with a show-password toggle, the email and mobile type
 * buttons, and the login, register, forgot-password and Google sign-in buttons. The constructor
 * stores what it is given, root first, and getRoot returns that ScrollView. The class does not
 * implement ViewBinding and checks nothing for null.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_login (LoginFragment), built by hand in onViewCreated.
 */
public final class FragmentLoginBinding {
    public final ScrollView rootView;

    public final TextView btnForgetPass;
    /**
     * btnGoogleLogin is the Google Play services SignInButton, so this class cannot compile
     * without that library.
     */
    public final SignInButton btnGoogleLogin;
    public final Button btnLogin;
    public final TextView btnRegister;
    public final ImageView btnShowPass;
    public final MaterialButton btnTypeEmail;
    public final MaterialButton btnTypeMobile;
    public final EditText edtPassword;
    public final EditText edtUsername;
    public final ImageView imageView5;
    /**
     * linearLayout is held only as View, so its concrete layout type makes no difference to this
     * class.
     */
    public final View linearLayout;
    public final TextView textView49;
    public final TextView textView50;

    /** Root: the ScrollView of fragment_login. */
    public FragmentLoginBinding(ScrollView root, TextView btnForgetPass, SignInButton btnGoogleLogin, Button btnLogin, TextView btnRegister, ImageView btnShowPass, MaterialButton btnTypeEmail, MaterialButton btnTypeMobile, EditText edtPassword, EditText edtUsername, ImageView imageView5, View linearLayout, TextView textView49, TextView textView50) {
        this.rootView = root;
        this.btnForgetPass = btnForgetPass;
        this.btnGoogleLogin = btnGoogleLogin;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnShowPass = btnShowPass;
        this.btnTypeEmail = btnTypeEmail;
        this.btnTypeMobile = btnTypeMobile;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.textView49 = textView49;
        this.textView50 = textView50;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
