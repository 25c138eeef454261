/*
 * Holds the views of the club info sheet in final fields, so a caller can reach them without
 * looking each one up again. The caller finds every view and passes it to the constructor, and
 * getRoot hands back the top ConstraintLayout. No lookup or inflation happens here, so each field
 * is only as valid as the argument given for it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_club_info (ClubInfoSheet): the club info sheet with its three links (how to earn,
 * about the club, terms).
 */
public final class ClubInfoBinding implements ViewBinding {
    /**
     * The sheet's top view, which getRoot returns; the other fields are views found inside it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout aboutClub;
    public final ImageView btnClose;
    public final View divider2;
    public final ConstraintLayout howToEarn;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ConstraintLayout terms;
    public final TextView textView103;
    public final TextView textView104;
    public final TextView textView105;
    public final TextView txtTitle;

    /**
     * Stores each argument as given, with no null check, so a null passed here shows up only when
     * a caller uses that field.
     */
    public ClubInfoBinding(ConstraintLayout root,
            ConstraintLayout aboutClub,
            ImageView btnClose,
            View divider2,
            ConstraintLayout howToEarn,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ConstraintLayout terms,
            TextView textView103,
            TextView textView104,
            TextView textView105,
            TextView txtTitle) {
        this.root = root;
        this.aboutClub = aboutClub;
        this.btnClose = btnClose;
        this.divider2 = divider2;
        this.howToEarn = howToEarn;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.terms = terms;
        this.textView103 = textView103;
        this.textView104 = textView104;
        this.textView105 = textView105;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
