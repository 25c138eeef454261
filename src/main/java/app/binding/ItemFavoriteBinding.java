/*
 * Holds the seven views of one favorites row plus its root, so the adapter reads them as fields.
 * It has no inflate or bind, so whoever builds it must find each view and pass it to the
 * constructor, and nothing here checks for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_favorite, one row of the favorites list (FavoriteAdapter).
 */
public final class ItemFavoriteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnFavorite;
    public final ImageView imgCoin;
    public final TextView txtName;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtPriceE;
    public final TextView txtSymbol;

    public ItemFavoriteBinding(ConstraintLayout rootView, ImageView btnFavorite, ImageView imgCoin, TextView txtName,
            TextView txtPercent, TextView txtPrice, TextView txtPriceE, TextView txtSymbol) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.imgCoin = imgCoin;
        this.txtName = txtName;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtPriceE = txtPriceE;
        this.txtSymbol = txtSymbol;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing the View that ViewBinding declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
