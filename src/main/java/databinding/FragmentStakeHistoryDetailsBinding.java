/*
 * Bundles the views of one staking record's detail screen into final fields that the constructor
 * sets once and in order, with no lookup or null check. getRoot returns the CoordinatorLayout
 * passed first.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_stake_history_details (StakeHistoryDetailsFragment): one staking record with its
 * dates, amount, plan facts, status and the redeem button.
 */
public final class FragmentStakeHistoryDetailsBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns it.
     */
    public final CoordinatorLayout root;
    public final Button btnRedeem;
    /**
     * cancelTime and txtcancelTime are two separate views, as are deliverTime and txtdeliverTime,
     * endTime and txtEndTime, and txtStatus and txtStatus2. Unlike the order and withdrawal
     * bindings, no field here aliases another.
     */
    public final TextView cancelTime;
    public final TextView deliverTime;
    public final TextView endTime;
    public final ImageView imgCoin;
    public final Toolbar toolbar;
    public final TextView txtAmount;
    public final TextView txtApy;
    public final TextView txtDuration;
    public final TextView txtEndTime;
    public final TextView txtPayTime;
    public final TextView txtPurchaseDate;
    public final TextView txtStartTime;
    public final TextView txtStatus;
    public final TextView txtStatus2;
    public final TextView txtType;
    public final TextView txtcancelTime;
    public final TextView txtdeliverTime;

    /**
     * Fifteen of the nineteen arguments are TextViews, so passing two of them in swapped order
     * still compiles and only shows up as text in the wrong place. The argument order must match
     * the field list exactly.
     */
    public FragmentStakeHistoryDetailsBinding(CoordinatorLayout root,
            Button btnRedeem,
            TextView cancelTime,
            TextView deliverTime,
            TextView endTime,
            ImageView imgCoin,
            Toolbar toolbar,
            TextView txtAmount,
            TextView txtApy,
            TextView txtDuration,
            TextView txtEndTime,
            TextView txtPayTime,
            TextView txtPurchaseDate,
            TextView txtStartTime,
            TextView txtStatus,
            TextView txtStatus2,
            TextView txtType,
            TextView txtcancelTime,
            TextView txtdeliverTime) {
        this.root = root;
        this.btnRedeem = btnRedeem;
        this.cancelTime = cancelTime;
        this.deliverTime = deliverTime;
        this.endTime = endTime;
        this.imgCoin = imgCoin;
        this.toolbar = toolbar;
        this.txtAmount = txtAmount;
        this.txtApy = txtApy;
        this.txtDuration = txtDuration;
        this.txtEndTime = txtEndTime;
        this.txtPayTime = txtPayTime;
        this.txtPurchaseDate = txtPurchaseDate;
        this.txtStartTime = txtStartTime;
        this.txtStatus = txtStatus;
        this.txtStatus2 = txtStatus2;
        this.txtType = txtType;
        this.txtcancelTime = txtcancelTime;
        this.txtdeliverTime = txtdeliverTime;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
