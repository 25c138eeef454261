/*
 * Holds the views of the phone-number auth screen. bind finds the toolbar, header image, text,
 * phone input layout, phone field and send button by id, in that order. It throws at the first
 * absent one, giving the resource name of its id. After that it casts the passed view to
 * CoordinatorLayout and builds the binding, whose getRoot returns that view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_auth_phone (AuthPhoneFragment). layoutPhone shows the +98 prefix in
 * front of the number typed in edtPhone.
 */
public final class FragmentAuthPhoneBinding {
    public final CoordinatorLayout rootView;

    public final Toolbar toolbar;
    public final ImageView imageView3;
    public final TextView textView22;
    /**
     * A TextInputLayout prefix is drawn by the layout and is not part of the field's text, so
     * edtPhone's text holds only what the user typed.
     */
    public final TextInputLayout layoutPhone;
    public final TextInputEditText edtPhone;
    public final MaterialButton btnSendCode;

    /** Root: the CoordinatorLayout of fragment_auth_phone. */
    public FragmentAuthPhoneBinding(CoordinatorLayout root, Toolbar toolbar, ImageView imageView3, TextView textView22, TextInputLayout layoutPhone, TextInputEditText edtPhone, MaterialButton btnSendCode) {
        this.rootView = root;
        this.toolbar = toolbar;
        this.imageView3 = imageView3;
        this.textView22 = textView22;
        this.layoutPhone = layoutPhone;
        this.edtPhone = edtPhone;
        this.btnSendCode = btnSendCode;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Looks every view up in view; a missing one fails with its id's name. */
    public static FragmentAuthPhoneBinding bind(View view) {
        // ViewBindings.findChildViewById searches below view, not view itself, and returns null
        // when the id is absent; the check turns that null into an exception.
        Toolbar toolbar = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.toolbar)));
        }
        ImageView imageView3 = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.imageView3);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.imageView3)));
        }
        TextView textView22 = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.textView22);
        if (textView22 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.textView22)));
        }
        // Both the wrapper and the inner field are required, so a layout that kept only one of the
        // two fails either here or at the next lookup.
        TextInputLayout layoutPhone = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.layoutPhone);
        if (layoutPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.layoutPhone)));
        }
        TextInputEditText edtPhone = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.edtPhone);
        if (edtPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.edtPhone)));
        }
        MaterialButton btnSendCode = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnSendCode);
        if (btnSendCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnSendCode)));
        }
        // view is cast only now, after the six lookups; a root that is not a CoordinatorLayout
        // throws ClassCastException instead of the NullPointerException above.
        return new FragmentAuthPhoneBinding((CoordinatorLayout) view, toolbar, imageView3, textView22, layoutPhone, edtPhone, btnSendCode);
    }
}
