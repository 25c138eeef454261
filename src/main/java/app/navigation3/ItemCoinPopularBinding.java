/*
 * Holds the views of one coin row so the adapter can set the symbol text without a view lookup;
 * getRoot hands back the row's LinearLayout.
 */
package app.navigation3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_coin_popular (RecentCoinAdapter): a popular or recent coin, shown by symbol.
 */
public final class ItemCoinPopularBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtAbbreviation;

    public ItemCoinPopularBinding(LinearLayout rootView, TextView txtAbbreviation, int variant) {
        this.rootView = rootView;
        this.txtAbbreviation = txtAbbreviation;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns exactly the LinearLayout given to the constructor.
        return rootView;
    }
}
