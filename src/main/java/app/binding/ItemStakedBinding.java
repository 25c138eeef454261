/*
 * Gathers the views of one staking row from an inflated item_staked layout. inflate parses the
 * layout and passes the root to bind. bind looks up nine child IDs in turn and builds the binding
 * only when every one is found; otherwise it throws NullPointerException naming the first missing
 * ID. Callers then reach each view through its public final field.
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
 * Binding of layout item_staked (StakedItemAdapter): one running stake: coin, amount, status, duration, APY and the
 * interest earned so far.
 */
public final class ItemStakedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amount;
    public final TextView apy;
    public final TextView coinName;
    public final TextView duration;
    public final TextView interest;
    public final TextView interestLabel;
    public final ImageView logo;
    public final TextView status;
    public final TextView title;

    public ItemStakedBinding(ConstraintLayout rootView,
            TextView amount,
            TextView apy,
            TextView coinName,
            TextView duration,
            TextView interest,
            TextView interestLabel,
            ImageView logo,
            TextView status,
            TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.apy = apy;
        this.coinName = coinName;
        this.duration = duration;
        this.interest = interest;
        this.interestLabel = interestLabel;
        this.logo = logo;
        this.status = status;
        this.title = title;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row into parent without attaching it (RecyclerView attaches rows itself). */
    public static ItemStakedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_staked, parent, false));
    }

    /**
     * Lookups run in the order amount, apy, coinName, duration, interest, interestLabel, logo,
     * status, title. The exception names the first one absent in that order; for example, a layout
     * lacking both apy and status reports apy.
     */
    public static ItemStakedBinding bind(View rootView) {
        int id = 0;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw only when a view is missing. At that moment id still holds the ID
        // being searched.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.apy;
            TextView apy = ViewBindings.findChildViewById(rootView, id);
            if (apy == null) {
                break missingId;
            }
            id = R.id.coinName;
            TextView coinName = ViewBindings.findChildViewById(rootView, id);
            if (coinName == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.interest;
            TextView interest = ViewBindings.findChildViewById(rootView, id);
            if (interest == null) {
                break missingId;
            }
            id = R.id.interestLabel;
            TextView interestLabel = ViewBindings.findChildViewById(rootView, id);
            if (interestLabel == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all nine views were found, so no constructor argument is null.
            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemStakedBinding((ConstraintLayout) rootView, amount, apy, coinName, duration, interest, interestLabel, logo, status, title);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
