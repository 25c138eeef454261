/*
 * Holds the views of one order's detail screen in final fields that the constructor sets once.
 * Each order-info text is stored twice: the txt-prefixed field and the observer-named field hold
 * the very same TextView object, so a write through either name changes the one view on screen.
 * getRoot returns the CoordinatorLayout passed in first, which is the view the fragment shows.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.EmptyStateBinding;

/**
 * Binding of one order's details with its trades (layout fragment_order, OrderFragment). The
 * texts are also reachable under the names the order-info observer uses (idText = txtNumber,
 * marketText, statusText, amountText, priceText, timeText, typeText).
 */
public final class FragmentOrderBinding implements ViewBinding {
    /**
     * The CoordinatorLayout that getRoot returns; every other view here sits inside it.
     */
    public final CoordinatorLayout rootView;
    public final Button btnCancel;
    /**
     * A nested binding rather than a view, so its own views are reached through its fields.
     */
    public final EmptyStateBinding notFound;
    public final RecyclerView rvTrade;
    public final Toolbar toolbar;
    public final TextView txtAmount;
    public final TextView txtMarket;
    public final TextView txtNumber;
    public final TextView txtPrice;
    public final TextView txtStatus;
    public final TextView txtTime;
    public final TextView txtType;
    /**
     * The seven fields from here on add no views of their own; the constructor copies references
     * into them, so idText == txtNumber, marketText == txtMarket, and so on.
     */
    public final TextView idText;
    public final TextView marketText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView typeText;

    /**
     * Takes views that were already looked up and does no lookup or null check itself, so whatever
     * is passed, null included, is stored as is.
     */
    public FragmentOrderBinding(CoordinatorLayout rootView, Button btnCancel, EmptyStateBinding notFound,
            RecyclerView rvTrade, Toolbar toolbar, TextView txtAmount, TextView txtMarket, TextView txtNumber,
            TextView txtPrice, TextView txtStatus, TextView txtTime, TextView txtType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.notFound = notFound;
        this.rvTrade = rvTrade;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtMarket = txtMarket;
        this.txtNumber = txtNumber;
        this.txtPrice = txtPrice;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtType = txtType;
        // These aliases are assigned from the same parameters, not from new lookups, so both names
        // keep sharing one view. If one of them pointed at a different view, writes through that
        // name would go to a text that is not shown.
        this.idText = txtNumber;
        this.marketText = txtMarket;
        this.statusText = txtStatus;
        this.amountText = txtAmount;
        this.priceText = txtPrice;
        this.timeText = txtTime;
        this.typeText = txtType;
    }

    /**
     * The ViewBinding contract method.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
