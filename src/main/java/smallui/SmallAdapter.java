/*
 * Binds each Small to an item_small row and keeps the selection in two places: each Small's
 * selected flag, which restores the check box when a row is rebound, and selectedSmalls, which the
 * check box listener updates. After every toggle the listener is handed the whole selection. A tap
 * elsewhere on the row calls onSmallClick instead.
 */
package smallui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.small.Small;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of the small ("dust") balances: a check box, the coin, its amount and its Toman value.
 * Checking a row adds it to selectedSmalls and reports the selection to the listener.
 */
public final class SmallAdapter extends ListAdapter<Small, SmallAdapter.SmallViewHolder> {
    public final SmallListener listener;
    public final ArrayList<Small> selectedSmalls = new ArrayList<>();

    public SmallAdapter(SmallListener listener) {
        super(new DiffUtil.ItemCallback<Small>() {
            @Override
            public boolean areItemsTheSame(Small oldItem, Small newItem) {
                // Rows are matched by symbol, so a refreshed list keeps a coin's row in place, and
                // areContentsTheSame then decides through equals whether that row is bound again.
                return oldItem.getSymbol().equals(newItem.getSymbol());
            }

            @Override
            public boolean areContentsTheSame(Small oldItem, Small newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    public final class SmallViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkSmall;
        public final ImageView imgCoin;
        public final TextView txtSymbol;
        public final TextView txtName;
        public final TextView txtAmount;
        public final TextView txtAmountTmn;

        public SmallViewHolder(View view) {
            super(view);
            this.checkSmall = view.findViewById(R.id.checkSmall);
            this.imgCoin = view.findViewById(R.id.imgCoin);
            this.txtSymbol = view.findViewById(R.id.txtSymbol);
            this.txtName = view.findViewById(R.id.txtName);
            this.txtAmount = view.findViewById(R.id.txtAmount);
            this.txtAmountTmn = view.findViewById(R.id.txtAmountTmn);
        }
    }

    @Override
    public SmallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small, parent, false));
    }

    @Override
    public void onBindViewHolder(SmallViewHolder holder, int position) {
        Small small = getItem(position);
        // Locale.ROOT keeps case mapping independent of the device language, both for the symbol
        // shown and for the lowercase symbol placed into the coin_logo address.
        holder.txtSymbol.setText(small.getSymbol().toUpperCase(Locale.ROOT));
        holder.txtName.setText(small.getName());
        holder.txtAmount.setText(small.getAmount());
        holder.txtAmountTmn.setText(small.getAmountTmn());
        Glide.with(holder.imgCoin)
                .load(holder.itemView.getContext().getString(R.string.coin_logo, small.getSymbol().toLowerCase(Locale.ROOT)))
                .into(holder.imgCoin);
        // A recycled holder still has the listener of the Small it showed before. Without clearing
        // it, setChecked would fire that listener and change the old Small's flag and
        // selectedSmalls.
        holder.checkSmall.setOnCheckedChangeListener(null);
        holder.checkSmall.setChecked(small.isSelected());
        holder.checkSmall.setOnCheckedChangeListener((button, checked) -> {
            small.setSelected(checked);
            if (checked) {
                // The contains check keeps one entry per equal Small, even if checked fires again
                // for an item already in the list.
                if (!selectedSmalls.contains(small)) {
                    selectedSmalls.add(small);
                }
            } else {
                // remove drops the first equal entry and does nothing when the item was never
                // added.
                selectedSmalls.remove(small);
            }
            // The same list instance is passed on every change, so the receiver sees later toggles
            // through it.
            listener.submitSmalls(selectedSmalls);
        });
        holder.itemView.setOnClickListener(v -> listener.onSmallClick(small));
    }
}
