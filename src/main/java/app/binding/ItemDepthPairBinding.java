/*
 * Wraps the views of one market row, found by ID under the row's root, so callers reach them as
 * fields without repeated lookups. inflate creates the row and hands it to bind. bind checks each
 * required child in a fixed order and either builds the binding or throws NullPointerException
 * naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of one market of the trade market picker (layout item_depth_pair, app.trade.DepthAdapter).
 */
public final class ItemDepthPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, kept under a second name for callers that read root.
     */
    public final ConstraintLayout root;
    public final ImageView btnFavorite;
    public final ImageView imgCoin;
    public final TextView txtPercent;
    public final TextView txtPrice;
    public final TextView txtSymbol;

    public ItemDepthPairBinding(ConstraintLayout rootView, ImageView btnFavorite, ImageView imgCoin, TextView txtPercent, TextView txtPrice, TextView txtSymbol) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnFavorite = btnFavorite;
        this.imgCoin = imgCoin;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtSymbol = txtSymbol;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachment off, so the parent only supplies layout
     * params. When attachToParent is true, addView attaches the row afterwards, before the
     * children are looked up.
     */
    public static ItemDepthPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDepthPairBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.btnFavorite;
        ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
        if (btnFavorite == null) {
            return missing(rootView, id);
        }
        id = R.id.imgCoin;
        ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
        if (imgCoin == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPercent;
        TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
        if (txtPercent == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPrice;
        TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtPrice == null) {
            return missing(rootView, id);
        }
        id = R.id.txtSymbol;
        TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
        if (txtSymbol == null) {
            return missing(rootView, id);
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type fails
        // here with ClassCastException.
        return new ItemDepthPairBinding((ConstraintLayout) rootView, btnFavorite, imgCoin, txtPercent, txtPrice, txtSymbol);
    }

    /**
     * Declared to return the binding type only so bind can write return missing(...). It never
     * returns, because it always throws.
     */
    private static ItemDepthPairBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
