/*
 * Collects the views of the authentication code step: the code field and its TextInputLayout, the
 * send and resend buttons, and the helper and time texts. The screen's code reads them all from
 * this one object. The caller finds each view and passes it in. There is no bind method, no
 * getRoot and no ViewBinding interface.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_auth_code (AuthCodeFragment); the constructor takes the views only.
 */
public final class FragmentAuthCodeBinding {
    public final ViewGroup rootView;

    public final TextView btnResendCode;
    public final MaterialButton btnSendCode;
    public final LinearLayout containerCode;
    public final TextInputEditText edtCode;
    public final ImageView imageView3;
    public final TextView textView22;
    public final TextInputLayout tilCode;
    public final Toolbar toolbar;
    public final TextView txtHelper;
    public final TextView txtTime;
    public final View view;

    /** The views of fragment_auth_code. */
    public FragmentAuthCodeBinding(TextView btnResendCode, MaterialButton btnSendCode, LinearLayout containerCode, TextInputEditText edtCode, ImageView imageView3, TextView textView22, TextInputLayout tilCode, Toolbar toolbar, TextView txtHelper, TextView txtTime, View view) {
        // rootView is never assigned anything but null, because no root is passed in; code needing
        // the root must obtain it another way.
        this.rootView = null;
        this.btnResendCode = btnResendCode;
        this.btnSendCode = btnSendCode;
        this.containerCode = containerCode;
        this.edtCode = edtCode;
        this.imageView3 = imageView3;
        this.textView22 = textView22;
        this.tilCode = tilCode;
        this.toolbar = toolbar;
        this.txtHelper = txtHelper;
        this.txtTime = txtTime;
        this.view = view;
    }
}
