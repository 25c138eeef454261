/*
 * Holds one market list row: its ConstraintLayout root plus seven child views, all final and set
 * once by the constructor. getRoot returns the row root. txtPrice and txtPriceE are two separate
 * TextViews, and nothing in this class links them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_market, one row of the market list (market.MarketAdapter), under the name its
 * caller uses.
 */
public final class FragmentWizardBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnFavorite;
    public final ImageView imgCoin;
    public final TextView txtName;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtPriceE;
    public final TextView txtSymbol;

    public FragmentWizardBinding(ConstraintLayout rootView, ImageView btnFavorite, ImageView imgCoin, TextView txtName,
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
