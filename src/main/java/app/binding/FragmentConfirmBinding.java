/*
 * Holds the root of one coin row in a zone list and the five views inside it. The caller finds the
 * views and passes them in, and getRoot gives back the root. The constructor does no lookup and no
 * null check, so every field is exactly what the caller supplied.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_zone, one coin row of a zone (app.zone.HotCoinAdapter), under the name its
 * caller uses.
 */
public final class FragmentConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgLogo;
    public final TextView txtName;
    public final TextView txtPercent;
    public final TextView txtPriceE;
    public final TextView txtSymbol;

    public FragmentConfirmBinding(ConstraintLayout rootView, ImageView imgLogo, TextView txtName, TextView txtPercent,
            TextView txtPriceE, TextView txtSymbol) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.txtName = txtName;
        this.txtPercent = txtPercent;
        this.txtPriceE = txtPriceE;
        this.txtSymbol = txtSymbol;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
