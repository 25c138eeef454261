package app.trade;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import app.binding.ItemTradeDepthBinding;
import app.di.ViewUtils;
import app.syrolia.ui.ClickDispatcher;
import com.app.syrolia.R;
import com.app.syrolia.trade.TradeDepth;

/**
 * The order book rows of the trade screen (one adapter per side). Rows may be null: the depth
 * arrays always have the requested size, so a missing offer shows as an empty row. A tap on a
 * filled row goes to the listener (ClickDispatcher type 18).
 */
public final class TradeDepthAdapter extends ListAdapter<TradeDepth, TradeDepthAdapter.ViewHolder> {

    public final TradeDepthListener listener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemTradeDepthBinding binding;

        public ViewHolder(ItemTradeDepthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher(this, TradeDepthAdapter.this, 18));
        }
    }

    public TradeDepthAdapter(TradeDepthListener listener) {
        super(new DiffUtil.ItemCallback<TradeDepth>() {
            @Override
            public boolean areItemsTheSame(@NonNull TradeDepth oldItem, @NonNull TradeDepth newItem) {
                return Objects.equals(oldItem.getPrice(), newItem.getPrice());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TradeDepth oldItem, @NonNull TradeDepth newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    /** Public so the row click (ClickDispatcher) can read the tapped row. */
    @Override
    public TradeDepth getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTradeDepthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TradeDepth depth = getItem(position);
        if (depth == null) {
            holder.binding.txtPrice.setText("");
            holder.binding.txtAmount.setText("");
            holder.binding.progressDepth.setProgress(0);
            return;
        }
        // ticker is the price's decimals and step the amount's; both are cut, never rounded up.
        holder.binding.txtPrice.setText(ViewUtils.formatAmount(scaled(depth.getPrice(), depth.getTicker())));
        holder.binding.txtAmount.setText(ViewUtils.formatAmount(scaled(depth.getAmount(), depth.getStep())));
        int color = ContextCompat.getColor(holder.binding.getRoot().getContext(),
                depth.getType() == TradeSide.BUY ? R.color.green : R.color.red);
        holder.binding.txtPrice.setTextColor(color);
        holder.binding.progressDepth.setProgressTintList(ColorStateList.valueOf(color).withAlpha(48));
        holder.binding.progressDepth.setProgress((int) depth.getPercent());
    }

    private static BigDecimal scaled(String value, String decimals) {
        BigDecimal number = new BigDecimal(value);
        try {
            return number.setScale(Integer.parseInt(decimals), RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
