/*
 * Keeps one row's views in final fields and returns the ConstraintLayout as the root. Compared
 * with FragmentWizardBinding's item_hot_coin fields, it adds btnFavorite and imgChart and lacks
 * txtName and txtPriceE.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_global, one row of the global coins list (app.live.HotCoinAdapter).
 */
public final class ItemGlobalBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnFavorite;
    public final ImageView imgChart;
    public final ImageView imgLogo;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtRow;
    public final TextView txtSymbol;

    /**
     * Arguments are stored unchecked, in the order of the fields above.
     */
    public ItemGlobalBinding(ConstraintLayout rootView, ImageView btnFavorite, ImageView imgChart, ImageView imgLogo,
            TextView txtPercent, TextView txtPrice, TextView txtRow, TextView txtSymbol) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.imgChart = imgChart;
        this.imgLogo = imgLogo;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtRow = txtRow;
        this.txtSymbol = txtSymbol;
    }

    /**
     * Returns the rootView given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
