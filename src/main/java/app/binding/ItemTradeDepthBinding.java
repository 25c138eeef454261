/*
 * Binds one order book row. inflate creates item_trade_depth and passes its root to bind. bind
 * finds the ProgressBar and the amount and price TextViews in that order, stopping at the first
 * absent one with a NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of one order book row of the trade screen (layout item_trade_depth, app.trade.TradeDepthAdapter).
 */
public final class ItemTradeDepthBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView; both fields and getRoot refer to the same ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ProgressBar progressDepth;
    public final TextView txtAmount;
    public final TextView txtPrice;

    public ItemTradeDepthBinding(ConstraintLayout rootView, ProgressBar progressDepth, TextView txtAmount, TextView txtPrice) {
        this.rootView = rootView;
        this.root = rootView;
        this.progressDepth = progressDepth;
        this.txtAmount = txtAmount;
        this.txtPrice = txtPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachment off so parent only supplies layout params, then adds the row with
     * addView when attachToParent is true. bind runs after that either way.
     */
    public static ItemTradeDepthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trade_depth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTradeDepthBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.progressDepth;
        ProgressBar progressDepth = ViewBindings.findChildViewById(rootView, id);
        if (progressDepth == null) {
            return missing(rootView, id);
        }
        id = R.id.txtAmount;
        TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
        if (txtAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPrice;
        TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
        if (txtPrice == null) {
            return missing(rootView, id);
        }
        // The cast requires a ConstraintLayout root.
        return new ItemTradeDepthBinding((ConstraintLayout) rootView, progressDepth, txtAmount, txtPrice);
    }

    /**
     * Its return type matches bind only so callers can write return missing(...). It always
     * throws, so it never returns a value.
     */
    private static ItemTradeDepthBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
