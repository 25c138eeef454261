/*
 * Renders Trade items in a RecyclerView, each row showing amount, price, fee, maker or taker role
 * and time. ListAdapter diffs each submitted list with ItemDiffCallback2 and calls
 * onCreateViewHolder and onBindViewHolder as rows appear. onCreateViewHolder inflates the item
 * layout, checks that every required child view exists and keeps the needed ones in a
 * TradeItemBinding held by TradeViewHolder. Each holder's root view gets one ClickHandler3 built
 * from this adapter and the holder.
 */
package app.order.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.order.Trade;

import java.math.BigDecimal;
import java.util.Objects;

import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.ItemDiffCallback2;

import app.binding.TradeItemBinding;

import app.di.ViewUtils;

import util.LayoutInflaterHelper;

public final class TradeAdapter
        extends ListAdapter {
    /**
     * Final and set at construction, so one listener serves the adapter for its whole life.
     */
    public final TradeActionListener tradeActionListener;

    public TradeAdapter(TradeActionListener tradeActionListener) {
        // ListAdapter diffs each newly submitted list against the previous one with this callback,
        // on a background thread.
        super(new ItemDiffCallback2(3));
        this.tradeActionListener = tradeActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder older, int position) {
        // The cast holds because onCreateViewHolder only ever returns TradeViewHolder.
        TradeViewHolder viewHolder = ((TradeViewHolder) older);

        // ListAdapter is used raw, so getItem returns Object and must be cast; an item of another
        // type would fail here.
        Trade trade = (Trade) getItem(position);
        viewHolder.binding.txtAmount.setText(trade.getAmount());
        // Price goes through BigDecimal and ViewUtils.formatDecimal, while amount and fee are
        // shown as Trade returns them.
        viewHolder.binding.txtPrice.setText(ViewUtils.formatDecimal(
                new BigDecimal(trade.getPrice())));
        viewHolder.binding.txtFee.setText(trade.getFee());
        // Only the exact role m shows the maker label; any other value, including null, shows
        // taker, and Objects.equals keeps a null role from throwing.
        viewHolder.binding.txtRole.setText(
                Objects.equals(trade.getRole(), "m") ?
                        viewHolder.binding.root.getContext().getString(R.string.maker) :
                        viewHolder.binding.root.getContext().getString(R.string.taker));
        // The timestamp and a fixed pattern are handed to ViewUtils.formatDate, which builds the
        // shown text.
        viewHolder.binding.txtTime.setText(ViewUtils.formatDate(
                trade.getTimestamp(),
                "Y/m/d - H:i:s"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_trade, parent, false);
        // Binds the item views; the id of the first missing one is reported
        int missingId = R.id.divider;
        // The divider, textView84 to textView86 and the two title views are only checked for
        // presence and are not kept in the binding, yet a missing one still stops the row from
        // being built.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            missingId = R.id.textView84;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView84) != null) {
                missingId = R.id.textView85;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView85) != null) {
                    missingId = R.id.textView86;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView86) != null) {
                        missingId = R.id.txtAmount;
                        TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                        if (txtAmount != null) {
                            missingId = R.id.txtFee;
                            TextView txtFee = (TextView) ViewBindings.findChildViewById(view, R.id.txtFee);
                            if (txtFee != null) {
                                // Example: if txtPrice is absent, missingId is R.id.txtPrice when
                                // the chain breaks, so the exception names txtPrice although
                                // txtAmount and txtFee were found.
                                missingId = R.id.txtPrice;
                                TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                                if (txtPrice != null) {
                                    missingId = R.id.txtPriceTitle;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPriceTitle) != null) {
                                        missingId = R.id.txtRole;
                                        TextView txtRole = (TextView) ViewBindings.findChildViewById(view, R.id.txtRole);
                                        if (txtRole != null) {
                                            missingId = R.id.txtTime;
                                            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtTime);
                                            if (txtTime != null) {
                                                missingId = R.id.txtTimeTitle;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTimeTitle) != null) {
                                                    // The root is cast to ConstraintLayout, so the item
                                                    // layout's root must be that type or a
                                                    // ClassCastException follows.
                                                    TradeItemBinding binding = new TradeItemBinding((ConstraintLayout) view,
                                                            txtAmount, txtFee, txtPrice, txtRole, txtTime);
                                                    return new TradeViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null; missingId then holds that view's
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An inner class rather than a static one, so each holder can pass its enclosing adapter to
     * the click handler.
     */
    public final class TradeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;

        static {
            viewType = 0;
        }

        /**
         * Keeps the found child views so binding a row needs no further lookups.
         */
        public final TradeItemBinding binding;

        public TradeViewHolder(TradeItemBinding binding) {
            super(binding.root);

            this.binding = binding;

            // Set once when the holder is created, not on every bind, so the same handler object
            // serves every trade this recycled holder later shows.
            binding.root.setOnClickListener(new ClickHandler3(
                    TradeAdapter.this,
                    this,
                    6));
        }
    }
}
