/*
 * Keeps references to the views of the fragment_forget layout, with a ScrollView as the root:
 * three buttons, an EditText, an image, a container and four text lines. The constructor only
 * stores what the caller passes in and looks nothing up. The class does not implement ViewBinding,
 * so getRoot is a plain method rather than an override.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_forget (ForgetFragment). txtRememberPassword is the txtLogin line,
 * whose tail ForgetFragment turns into the link back to login.
 */
public final class FragmentForgetBinding {
    public final ScrollView rootView;

    public final MaterialButton btnForget;
    public final MaterialButton btnTypeEmail;
    public final MaterialButton btnTypeMobile;
    public final EditText edtUsername;
    public final ImageView imageView5;
    public final View linearLayout;
    public final TextView textView14;
    public final TextView textView49;
    public final TextView textView50;
    public final TextView txtLogin;

    // The same views under the names other callers use.
    public final TextView txtRememberPassword;

    /** Root: the ScrollView of fragment_forget. */
    public FragmentForgetBinding(ScrollView root, MaterialButton btnForget, MaterialButton btnTypeEmail, MaterialButton btnTypeMobile, EditText edtUsername, ImageView imageView5, View linearLayout, TextView textView14, TextView textView49, TextView textView50, TextView txtLogin) {
        this.rootView = root;
        this.btnForget = btnForget;
        this.btnTypeEmail = btnTypeEmail;
        this.btnTypeMobile = btnTypeMobile;
        this.edtUsername = edtUsername;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.textView14 = textView14;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.txtLogin = txtLogin;
        // Both fields hold the same TextView object, so text, styling or click handling set
        // through either name affects that one line.
        this.txtRememberPassword = txtLogin;
    }

    /**
     * Returns the ScrollView passed as root to the constructor.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
