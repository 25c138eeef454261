/*
 * Holds the views that show a single deposit (amount, date, message, two status texts and the
 * transaction id) in one object. getRoot gives ViewBinding users the CoordinatorLayout root, and
 * the constructor only stores what it is given.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one deposit's details (layout fragment_deposit_details).
 */
public final class DepositDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView textView43;
    public final Toolbar toolbar;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtDepositMessage;
    public final TextView txtStatus;
    public final TextView txtStatus2;
    public final TextView txtTxid;

    /**
     * Most arguments are consecutive TextViews, so callers must keep the declared order; the
     * compiler will not catch a swap of, say, txtStatus and txtStatus2.
     */
    public DepositDetailsBinding(CoordinatorLayout root, TextView textView43, Toolbar toolbar, TextView txtAmount,
            TextView txtDate, TextView txtDepositMessage, TextView txtStatus, TextView txtStatus2, TextView txtTxid) {
        this.root = root;
        this.textView43 = textView43;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDepositMessage = txtDepositMessage;
        this.txtStatus = txtStatus;
        this.txtStatus2 = txtStatus2;
        this.txtTxid = txtTxid;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
