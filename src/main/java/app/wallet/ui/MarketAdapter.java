/*
 * Shows Market rows, each with a pair, a value and a percent change, in a RecyclerView and reports
 * a tapped row's market to a MarketListener. onCreateViewHolder inflates the row layout and looks
 * up its three text views, throwing if one is missing. onBindViewHolder fills in those views. When
 * a market has no value, both numbers show "--" in black. Otherwise the percent is signed and
 * colored by whether it is above zero.
 */
package app.wallet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;

import app.syrolia.ui.ItemDiffCallback;
import util.LayoutInflaterHelper;
import app.core.ItemBalanceMarketBinding;
import strings.StringBuilders;
import app.di.ViewUtils;

import java.math.BigDecimal;
import java.util.List;

public final class MarketAdapter extends ListAdapter<Market, MarketAdapter.MarketViewHolder> {
    public final MarketListener listener;

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        Object object = getItem(position);
        Market market = (Market) object;
        ((TextView) holder.binding.txtPair).setText(market.getPair());
        String value = market.getValue();
        // A null or empty value chooses the "--" branch. Any other value must parse as a
        // BigDecimal for the number line.
        if (value != null && value.length() != 0) {
            // A null percent counts as 0 and displays "0%". For example, "2.5" shows "+2.5%" in
            // green, "-1" shows "-1%" in red, and "0" shows "0%" in red, because only values above
            // zero count as a rise. A percent that Float.parseFloat cannot read throws
            // NumberFormatException.
            String percent = market.getPercent();
            ((TextView) holder.binding.txtPercent).setText(String.valueOf(((percent != null ? Float.parseFloat(percent) : 0.0F) > 0.0F ? StringBuilders.of('+') : new StringBuilder()).append(percent != null ? percent : "0").append('%').toString()));
            ((TextView) holder.binding.txtPercent)
                    .setTextColor((percent != null ? Float.parseFloat(percent) : 0.0F) > 0.0F
                            ? ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.green)
                            : ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.red)
            );
            ((TextView) holder.binding.txtNumber).setText(ViewUtils.formatNumber(new BigDecimal(market.getValue())));
        } else {
            ((TextView) holder.binding.txtPercent).setText("--");
            ((TextView) holder.binding.txtPercent).setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.black));
            ((TextView) holder.binding.txtNumber).setText("--");
        }
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The false flag leaves attaching the row view to RecyclerView.
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_balance_market, parent, false);
        // missingId is updated before each lookup, so the exception below names the first of the
        // three views that is missing.
        int missingId = R.id.txtNumber;
        TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
        if (txtNumber != null) {
            missingId = R.id.txtPair;
            TextView txtPair = (TextView) ViewBindings.findChildViewById(view, R.id.txtPair);
            if (txtPair != null) {
                missingId = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    ItemBalanceMarketBinding binding = new ItemBalanceMarketBinding((ConstraintLayout) view, txtNumber,
                            txtPair, txtPercent, 3);
                    return new MarketViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that ID's full resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener is kept for the click handlers installed by each MarketViewHolder.
     */
    public MarketAdapter(MarketListener setOnMarketActionListener) {
        super(new ItemDiffCallback(9));
        this.listener = setOnMarketActionListener;
    }

    /**
     * This override only forwards to ListAdapter, which runs the diff. It updates no adapter state
     * of its own.
     */
    @Override
    public void submitList(List<Market> list, Runnable runnable) {
        super.submitList(list, runnable);
    }

    /**
     * Declared as an inner class so its click handler can use the adapter's getItem and listener.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final ItemBalanceMarketBinding binding;

        public MarketViewHolder(ItemBalanceMarketBinding paramItemBalanceMarketBinding) {
            super(paramItemBalanceMarketBinding.getRoot());
            this.binding = paramItemBalanceMarketBinding;
            // Passes the clicked row's market to the listener
            paramItemBalanceMarketBinding.getRoot().setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION, meaning the holder has no current position, so
                // such clicks are ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != -1) {
                    listener.onMarketSelected(getItem(adapterPosition));
                }
            });
        }
    }
}
