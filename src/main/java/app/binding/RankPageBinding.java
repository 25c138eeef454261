/*
 * Holds the rating dialog's views as public final fields set once by the constructor. It has no
 * inflate or bind and checks nothing, so each field holds exactly what the caller passed,
 * including null. The rows linearLayout1..5 and the stars star1..5 are separate fields, so code
 * that treats them as a set must list all five.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_rank_page (app.syrolia.ui.RankPageDialog): the five rating rows and their
 * stars, the title, the text and the buttons. The dialog looks the views up itself.
 */
public final class RankPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * btnCancel is a plain Button, while btnSubmit is a MaterialButton and btnClose is an
     * ImageView. The constructor's parameter types require the caller to pass those classes or
     * subclasses.
     */
    public final Button btnCancel;
    public final ImageView btnClose;
    public final MaterialButton btnSubmit;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView txtContent;
    public final TextView txtTitle;

    public RankPageBinding(ConstraintLayout root, Button btnCancel, ImageView btnClose, MaterialButton btnSubmit,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView star1, ImageView star2,
            ImageView star3, ImageView star4, ImageView star5, TextView txtContent, TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers need
     * no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
