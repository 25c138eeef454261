/*
 * Collects the views of one finished-stake row from an inflated item_staked_history layout.
 * inflate parses the layout without attaching it and hands the root to bind. bind searches nine
 * child IDs one after another and returns a binding only when all are present. Otherwise it throws
 * NullPointerException with the first missing ID's resource name. Callers then use the public
 * final fields directly.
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
 * Binding of layout item_staked_history (FinishedStakedHistoryAdapter): one finished or redeemed stake.
 */
public final class ItemStakedHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amount;
    public final TextView apy;
    public final ImageView coinIcon;
    public final TextView coinName;
    public final TextView duration;
    public final TextView interestLabel;
    public final TextView interestText;
    public final TextView status;
    public final TextView title;

    public ItemStakedHistoryBinding(ConstraintLayout rootView,
            TextView amount,
            TextView apy,
            ImageView coinIcon,
            TextView coinName,
            TextView duration,
            TextView interestLabel,
            TextView interestText,
            TextView status,
            TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.apy = apy;
        this.coinIcon = coinIcon;
        this.coinName = coinName;
        this.duration = duration;
        this.interestLabel = interestLabel;
        this.interestText = interestText;
        this.status = status;
        this.title = title;
    }

    /**
     * Covariant override: the root comes back as a ConstraintLayout instead of the plain View that
     * ViewBinding declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row into parent without attaching it (RecyclerView attaches rows itself). */
    public static ItemStakedHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_staked_history, parent, false));
    }

    /**
     * Search order is amount, apy, coinIcon, coinName, duration, interestLabel, interestText,
     * status, title. If coinIcon and title were both absent, the message would name coinIcon, the
     * earlier one.
     */
    public static ItemStakedHistoryBinding bind(View rootView) {
        int id = 0;
        // A null result breaks out of this labeled block, so the return at its end is skipped and
        // the throw below runs. id is assigned before each lookup, so it names the view that was
        // not found.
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
            id = R.id.coinIcon;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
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
            id = R.id.interestLabel;
            TextView interestLabel = ViewBindings.findChildViewById(rootView, id);
            if (interestLabel == null) {
                break missingId;
            }
            id = R.id.interestText;
            TextView interestText = ViewBindings.findChildViewById(rootView, id);
            if (interestText == null) {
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
            // Only reached when every lookup succeeded, so all nine arguments are non-null. A root
            // that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ItemStakedHistoryBinding((ConstraintLayout) rootView, amount, apy, coinIcon, coinName, duration, interestLabel, interestText, status, title);
        }
        // Builds the message from the resource name of the missing ID rather than its number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
