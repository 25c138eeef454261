/*
 * Holds the views of one withdrawal's detail screen in final fields that only the constructor
 * sets. Two views carry a second name: txtStatusBadge is the same object as txtStatus2, and txtFee
 * is the same object as txtNetworkFee, so a write through either name lands on the one view.
 * getRoot returns the CoordinatorLayout passed first.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one withdrawal's details (layout fragment_withdraw_details). The second status text
 * and the network fee are also reachable as txtStatusBadge and txtFee, as the details observer
 * names them.
 */
public final class FragmentWithdrawDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button btnCancel;
    public final Toolbar toolbar;
    public final TextView txtAddress;
    public final TextView txtAddressTitle;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtMessage;
    public final TextView txtNetwork;
    public final TextView txtNetworkFee;
    public final TextView txtStatus;
    public final TextView txtStatus2;
    public final TextView txtTag;
    public final TextView txtTxid;
    public final TextView txtTxidTitle;
    /**
     * An alias field; no constructor parameter of its own feeds it.
     */
    public final TextView txtStatusBadge;
    public final TextView txtFee;

    /**
     * Stores fifteen arguments in order, with no lookup. txtStatus and txtStatus2 are distinct
     * views, and only txtStatus2 gets the badge alias.
     */
    public FragmentWithdrawDetailsBinding(CoordinatorLayout root, Button btnCancel, Toolbar toolbar, TextView txtAddress,
            TextView txtAddressTitle, TextView txtAmount, TextView txtDate, TextView txtMessage, TextView txtNetwork,
            TextView txtNetworkFee, TextView txtStatus, TextView txtStatus2, TextView txtTag, TextView txtTxid,
            TextView txtTxidTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtAddressTitle = txtAddressTitle;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtNetwork = txtNetwork;
        this.txtNetworkFee = txtNetworkFee;
        this.txtStatus = txtStatus;
        this.txtStatus2 = txtStatus2;
        this.txtTag = txtTag;
        this.txtTxid = txtTxid;
        this.txtTxidTitle = txtTxidTitle;
        // Both aliases point to the same objects as the fields above. For example,
        // txtFee.setText(x) changes what txtNetworkFee shows.
        this.txtStatusBadge = txtStatus2;
        this.txtFee = txtNetworkFee;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
