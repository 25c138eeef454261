/*
 * Keeps the five text views of one trade row and its root, so TradeAdapter can fill a recycled row
 * without looking views up again; getRoot returns the ConstraintLayout type itself, so callers
 * need no cast.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one trade row of an order (layout item_trade, TradeAdapter): amount, fee, price,
 * maker/taker role and time.
 */
public final class TradeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView txtAmount;
    public final TextView txtFee;
    public final TextView txtPrice;
    public final TextView txtRole;
    public final TextView txtTime;

    /**
     * Every field is final and set only here, so a row binding always points at the same views.
     */
    public TradeItemBinding(ConstraintLayout root, TextView txtAmount, TextView txtFee, TextView txtPrice,
            TextView txtRole, TextView txtTime) {
        this.root = root;
        this.txtAmount = txtAmount;
        this.txtFee = txtFee;
        this.txtPrice = txtPrice;
        this.txtRole = txtRole;
        this.txtTime = txtTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
