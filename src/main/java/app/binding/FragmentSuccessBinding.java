package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_success (app.ui.SuccessBottomSheet): the close icon, the title, the text and
 * the two buttons. The sheet looks the views up itself and hands them over here.
 */
public final class FragmentSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCancel;
    public final ImageView btnClose;
    public final MaterialButton btnSubmit;
    public final TextView txtContent;
    public final TextView txtTitle;

    public FragmentSuccessBinding(ConstraintLayout root, Button btnCancel, ImageView btnClose, MaterialButton btnSubmit,
            TextView txtContent, TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
