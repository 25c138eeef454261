package app.codec;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_stake_earn (StakeEarnsAdapter): one staking payout: coin, amount, date and status.
 */
public final class ItemStakeEarnsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView currency;
    public final TextView amount;
    public final TextView date;
    public final TextView status;

    public ItemStakeEarnsBinding(ConstraintLayout rootView,
            TextView currency,
            TextView amount,
            TextView date,
            TextView status) {
        this.rootView = rootView;
        this.currency = currency;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }

    /** The shape StakeEarnsAdapter builds it in; kind is the merged binding's layout number and is not kept. */
    public ItemStakeEarnsBinding(ConstraintLayout rootView, TextView currency, TextView amount, TextView date, TextView status,
            int kind) {
        this(rootView, currency, amount, date, status);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
