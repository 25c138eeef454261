package com.app.syrolia.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the two confirmation layouts, which share this class: fragment_confirm
 * (app.syrolia.ui.ConfirmDialogFragment: an icon, no close icon) and fragment_bottom_confirm
 * (app.syrolia.ui.ConfirmBottomSheet: a close icon, no icon). The field a layout lacks is null.
 * The screens look the views up themselves and hand them over here.
 */
public final class FragmentConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSubmit;
    public final ImageView btnClose;
    public final ImageView imgIcon;
    public final TextView txtContent;
    public final TextView txtTitle;

    /** fragment_confirm. */
    public FragmentConfirmBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit,
            ImageView imgIcon, TextView txtContent, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnClose = null;
        this.imgIcon = imgIcon;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    /** fragment_bottom_confirm. */
    public FragmentConfirmBinding(ConstraintLayout rootView, AppCompatButton btnCancel, ImageView btnClose,
            AppCompatButton btnSubmit, TextView txtContent, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnClose = btnClose;
        this.imgIcon = null;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
