/*
 * Ties together the views of the verification code screen: a PinView for the code, a submit
 * button, a back button, a message and a countdown text. bind is the entry point. Given the
 * inflated layout root, it finds the five child views by id in a fixed order, casts the root to
 * ScrollView and builds the holder. The constructor can also be called directly when the views are
 * already at hand.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_code (CodeFragment). txtResend is the countdown line txtTimer, which
 * also asks for a new code.
 */
public final class FragmentCodeBinding {
    public final ScrollView rootView;

    public final ImageView btnBack;
    public final MaterialButton btnSubmit;
    public final PinView edtCode;
    public final TextView txtMessage;
    public final TextView txtTimer;

    // The same views under the names other callers use.
    public final TextView txtResend;

    /** Root: the ScrollView of fragment_code. */
    public FragmentCodeBinding(ScrollView root, ImageView btnBack, MaterialButton btnSubmit, PinView edtCode, TextView txtMessage, TextView txtTimer) {
        this.rootView = root;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.edtCode = edtCode;
        this.txtMessage = txtMessage;
        this.txtTimer = txtTimer;
        this.txtResend = txtTimer;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /** Looks every view up in view; a missing one fails with its id's name. */
    public static FragmentCodeBinding bind(View view) {
        // Lookups run top to bottom and stop at the first missing id, so the exception names only
        // that view. For example, with both edtCode and txtTimer absent, the message names
        // edtCode. getResourceName turns the int id into its full resource name for the message.
        ImageView btnBack = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnBack)));
        }
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnSubmit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnSubmit)));
        }
        PinView edtCode = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.edtCode);
        if (edtCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.edtCode)));
        }
        TextView txtMessage = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.txtMessage);
        if (txtMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.txtMessage)));
        }
        TextView txtTimer = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.txtTimer);
        if (txtTimer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.txtTimer)));
        }
        // The cast throws ClassCastException if the root is not a ScrollView, and this can only
        // happen after all five lookups have succeeded.
        return new FragmentCodeBinding((ScrollView) view, btnBack, btnSubmit, edtCode, txtMessage, txtTimer);
    }
}
