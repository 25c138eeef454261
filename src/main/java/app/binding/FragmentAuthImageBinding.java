/*
 * Holds the views of the image-upload auth screen and builds that set from an inflated view. bind
 * looks up the six children by id one after another. It stops at the first one that is absent and
 * throws a NullPointerException that names its resource id. Only when all six are found does it
 * cast the given view to CoordinatorLayout and return the binding, which getRoot then hands back.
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

/**
 * View binding of fragment_auth_image (AuthImageFragment).
 */
public final class FragmentAuthImageBinding {
    /**
     * The view passed to bind, after a cast. bind reaches the cast only after all lookups succeed,
     * and a root that is not a CoordinatorLayout fails there with ClassCastException.
     */
    public final CoordinatorLayout rootView;

    public final Toolbar toolbar;
    public final ImageView imageView3;
    public final TextView textView22;
    public final MaterialButton btnPickImage;
    public final MaterialButton btnTakePhoto;
    public final TextView txtUploadResult;

    /** Root: the CoordinatorLayout of fragment_auth_image. */
    public FragmentAuthImageBinding(CoordinatorLayout root, Toolbar toolbar, ImageView imageView3, TextView textView22, MaterialButton btnPickImage, MaterialButton btnTakePhoto, TextView txtUploadResult) {
        this.rootView = root;
        this.toolbar = toolbar;
        this.imageView3 = imageView3;
        this.textView22 = textView22;
        this.btnPickImage = btnPickImage;
        this.btnTakePhoto = btnTakePhoto;
        this.txtUploadResult = txtUploadResult;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Looks every view up in view; a missing one fails with its id's name. */
    public static FragmentAuthImageBinding bind(View view) {
        // When several views are missing, the message names only the first one in this order, so
        // the toolbar is reported before imageView3 and the rest.
        Toolbar toolbar = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.toolbar);
        if (toolbar == null) {
            // getResourceName turns the int id into its package:type/name form, so the message
            // reads like "Missing required view with ID: <package>:id/toolbar" rather than a bare
            // number.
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
        MaterialButton btnPickImage = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnPickImage);
        if (btnPickImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnPickImage)));
        }
        MaterialButton btnTakePhoto = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnTakePhoto);
        if (btnTakePhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnTakePhoto)));
        }
        TextView txtUploadResult = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.txtUploadResult);
        if (txtUploadResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.txtUploadResult)));
        }
        // Reached only when all six lookups returned a view. Several neighbouring parameters share
        // a type, so arguments passed in the wrong order would still compile.
        return new FragmentAuthImageBinding((CoordinatorLayout) view, toolbar, imageView3, textView22, btnPickImage, btnTakePhoto, txtUploadResult);
    }
}
