/*
 * Renders a list of Exchange records in a RecyclerView: each row shows the source and target
 * amounts with their coins, a formatted timestamp and a status label colored by its status.
 * getItemViewType returns the position itself, so onCreateViewHolder builds the header layout only
 * for position 0 and an exchange row for every other position. onBindViewHolder then fills
 * exchange rows only. Row click handling is attached once per holder when it is created, not on
 * each bind.
 */
package app.exchangelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.ItemDiffCallback2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.di.ViewUtils;
import app.layouts.TwoTextBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeStatus;

import java.math.BigDecimal;
import java.util.Objects;

public final class ExchangeListAdapter extends ListAdapter<Exchange, RecyclerView.ViewHolder> {
    public final ExchangeActionListener listener;

    public ExchangeListAdapter(ExchangeActionListener setOnExchangeActionListener) {
        super(new ItemDiffCallback2(2));
        // A null listener fails here, at construction.
        Intrinsics.checkNotNullParameter(setOnExchangeActionListener, "setOnExchangeActionListener");
        this.listener = setOnExchangeActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 comes only from position 0, since getItemViewType echoes the position.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange_header, viewGroup, false);
            // i2 holds the id being looked up, so the exception below names the first missing
            // view, e.g. txtTo when only that one is absent.
            int i2 = R.id.txtFrom;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.txtTo;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    return new HeaderViewHolder(new TwoTextBinding((ConstraintLayout) inflate, textView, textView2, 3));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Every other type gets the exchange row, which needs txtDate, txtFrom, txtStatus and
        // txtTo in that order; i3 is moved to each id before its lookup, so a layout lacking
        // txtStatus reports txtStatus.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange, viewGroup, false);
        int i3 = R.id.txtDate;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
        if (textView3 != null) {
            i3 = R.id.txtFrom;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
            if (textView4 != null) {
                i3 = R.id.txtStatus;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                if (textView5 != null) {
                    i3 = R.id.txtTo;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                    if (textView6 != null) {
                        return new ExchangeViewHolder(new ListBinding((ConstraintLayout) inflate2, textView3, textView4, textView5, textView6));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Header holders have nothing to bind, and the second test also skips any holder that is
        // not an ExchangeViewHolder.
        if ((holder instanceof HeaderViewHolder) || !(holder instanceof ExchangeViewHolder)) {
            return;
        }
        ExchangeViewHolder exchangeViewHolder = (ExchangeViewHolder) holder;
        // getItem reads the adapter's currently submitted list at this position.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Exchange exchange = (Exchange) item;
        // headerView takes the source amount, footerView the target amount, innerBinding the date
        // and bodyView the status.
        TextView textView = (TextView) exchangeViewHolder.binding.headerView;
        StringBuilder fromBuilder = new StringBuilder();
        fromBuilder.append(ViewUtils.formatAmount(new BigDecimal(exchange.getAmountFrom())));
        fromBuilder.append(' ');
        String fromCoin = exchange.getFromCoin();
        // A null coin is appended as the text null, so the row reads as the amount, a space and
        // null.
        fromBuilder.append(fromCoin != null ? ViewUtils.formatCoinName(fromCoin) : null);
        textView.setText(fromBuilder.toString());
        TextView textView2 = (TextView) exchangeViewHolder.binding.footerView;
        StringBuilder toBuilder = new StringBuilder();
        toBuilder.append(ViewUtils.formatAmount(new BigDecimal(exchange.getAmountTo())));
        toBuilder.append(' ');
        String toCoin = exchange.getToCoin();
        toBuilder.append(toCoin != null ? ViewUtils.formatCoinName(toCoin) : null);
        textView2.setText(toBuilder.toString());
        ((TextView) exchangeViewHolder.binding.innerBinding).setText(ViewUtils.formatDate(exchange.getTs(), "Y/m/d - H:i:s"));
        TextView textView3 = (TextView) exchangeViewHolder.binding.bodyView;
        ExchangeStatus.Companion companion = ExchangeStatus.Companion;
        String status = exchange.getStatus();
        Objects.requireNonNull(companion);
        // Linear scan for the ExchangeStatus whose getValue equals the status string; its toString
        // becomes the label. When nothing matches, the label is the empty string.
        ExchangeStatus[] values = ExchangeStatus.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                str = "";
                break;
            }
            ExchangeStatus exchangeStatus = values[i2];
            if (Intrinsics.areEqual(exchangeStatus.getValue(), status)) {
                str = exchangeStatus.toString();
                break;
            }
            i2++;
        }
        textView3.setText(str);
        ExchangeStatus.Companion companion2 = ExchangeStatus.Companion;
        String status2 = exchange.getStatus();
        Objects.requireNonNull(companion2);
        // Second scan with the same match rule picks the color resource: the matched status's
        // getColor, or R.color.colorDivider when none matches. i3 serves first as the loop index
        // and then as the result, which is why each branch breaks right after assigning it.
        ExchangeStatus[] values2 = ExchangeStatus.values();
        int length2 = values2.length;
        int i3 = 0;
        while (true) {
            if (i3 >= length2) {
                i3 = R.color.colorDivider;
                break;
            }
            ExchangeStatus exchangeStatus2 = values2[i3];
            if (Intrinsics.areEqual(exchangeStatus2.getValue(), status2)) {
                i3 = exchangeStatus2.getColor();
                break;
            }
            i3++;
        }
        TextView textView4 = (TextView) exchangeViewHolder.binding.bodyView;
        Context context = ((ConstraintLayout) exchangeViewHolder.binding.container).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Resource ids are resolved to color ints through the row's own context.
        textView4.setTextColor(ContextCompat.getColor(context, i3));
        // Index 2 of getCompoundDrawablesRelative is the end drawable. The status text view needs
        // one, because a missing drawable is null here and setTint would throw.
        Drawable drawable = ((TextView) exchangeViewHolder.binding.bodyView).getCompoundDrawablesRelative()[2];
        Context context2 = ((ConstraintLayout) exchangeViewHolder.binding.container).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        drawable.setTint(ContextCompat.getColor(context2, i3));
    }

    /**
     * Each position is its own view type; only type 0 is treated specially.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    public final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ListBinding binding;

        /**
         * The click handler is attached once per holder, so recycled rows keep a single listener.
         */
        public ExchangeViewHolder(ListBinding listBinding) {
            super((ConstraintLayout) listBinding.container);
            this.binding = listBinding;
            ((ConstraintLayout) listBinding.container).setOnClickListener(new ClickHandler3(ExchangeListAdapter.this, this, 4));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps only the root view; the header texts come from the layout itself, since binding
         * skips headers.
         */
        public HeaderViewHolder(TwoTextBinding binding) {
            super((ConstraintLayout) binding.root);
        }
    }
}
