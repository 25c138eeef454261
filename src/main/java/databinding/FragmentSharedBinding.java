/*
 * Keeps the views of the shared-address deposit screen, with every field typed as plain View even
 * though the constructor takes Button, EditText, TextView and Toolbar. Callers therefore cast a
 * field back to its concrete type before using text or click methods. No root is passed in; it is
 * taken from the submit button instead.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_shared (SharedFragment): the amount of a deposit to a shared address and
 * its network.
 */
public final class FragmentSharedBinding implements ViewBinding {
    public final View rootView;
    public final View btnSubmit;
    public final View divider2;
    public final View edtValue;
    public final View textView14;
    public final View textView16;
    public final View toolbar;
    public final View txtNetworkName;
    public final View txtTitle;

    public FragmentSharedBinding(Button btnSubmit, View divider2, EditText edtValue, TextView textView14, TextView textView16, Toolbar toolbar, TextView txtNetworkName, TextView txtTitle) {
        // getRootView returns the topmost view of whatever hierarchy btnSubmit belongs to at this
        // moment, so the stored root depends on when the binding is built.
        this.rootView = btnSubmit.getRootView();
        this.btnSubmit = btnSubmit;
        this.divider2 = divider2;
        this.edtValue = edtValue;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.toolbar = toolbar;
        this.txtNetworkName = txtNetworkName;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns that derived root, not a layout root supplied by the caller.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
