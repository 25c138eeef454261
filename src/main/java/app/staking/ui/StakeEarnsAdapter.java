/*
 * Recycler list adapter for stake earnings rows. onCreateViewHolder inflates item_stake_earn,
 * finds its four text views and fails fast if any is absent, and onBindViewHolder fills them from
 * a StakeEarnsItem. The status string is looked up in DepositStatus twice, once for a title and
 * once for a color resource. That color tints both the status text and its end drawable. Row
 * clicks go through ClickHandler2, which receives this adapter and the holder.
 */
package app.staking.ui;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ItemDiffCallback;
import app.codec.ItemStakeEarnsBinding;
import app.di.ViewUtils;
import util.LayoutInflaterHelper;
import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositStatus;
import com.app.syrolia.staking.StakeEarnsItem;

import java.math.BigDecimal;
import java.util.Objects;

public final class StakeEarnsAdapter
extends ListAdapter {
    public final StakeEarnsListener listener;

    public StakeEarnsAdapter(StakeEarnsListener SetOnStakeEarnsActionListener) {
        super(new ItemDiffCallback(6));
        this.listener = SetOnStakeEarnsActionListener;
    }

    /**
     * Binds one row: currency, status title and color, the date passed to ViewUtils.formatDate
     * with the pattern "Y/m/d - H:i:s", and the amount. The amount's final text is
     * ViewUtils.formatAmount of the amount parsed into a BigDecimal, so a non-numeric amount
     * string throws NumberFormatException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StakeEarnsViewHolder stakeEarnsViewHolder = (StakeEarnsViewHolder)viewHolder;
        StakeEarnsItem stakeEarnsItem = (StakeEarnsItem)this.getItem(position);
        ((TextView)stakeEarnsViewHolder.binding.currency).setText((CharSequence)stakeEarnsItem.getCurrency());
        ((TextView)stakeEarnsViewHolder.binding.amount).setText((CharSequence)stakeEarnsItem.getAmount());
        DepositStatus.StatusLookup statusLookup = DepositStatus.Companion;
        String status = stakeEarnsItem.getStatus();
        // Status must be non-null, or requireNonNull throws before either lookup can receive null.
        Objects.requireNonNull(status);
        String statusTitle = statusLookup.getTitleByValue(status);
        String status2 = stakeEarnsItem.getStatus();
        Objects.requireNonNull(status2);
        // The value is a color resource id; it is resolved to an actual color with ContextCompat
        // against the row's context.
        int statusColor = statusLookup.getColorByValue(status2);
        ((TextView)stakeEarnsViewHolder.binding.status).setText((CharSequence)statusTitle);
        // The end drawable of the status text is tinted with the status color
        Drawable drawable = ((TextView)stakeEarnsViewHolder.binding.status).getCompoundDrawablesRelative()[2];
        // Index 2 of the relative compound drawables is the end slot, so the status view must have
        // an end drawable; a null entry would fail at setTint.
        Context context = stakeEarnsViewHolder.binding.getRoot().getContext();
        drawable.setTint(ContextCompat.getColor(context, statusColor));
        ((TextView)stakeEarnsViewHolder.binding.date).setText((CharSequence)ViewUtils.formatDate(stakeEarnsItem.getDate(), "Y/m/d - H:i:s"));
        // The same color is applied to the status text as well, so the text and its icon always
        // match.
        ItemStakeEarnsBinding itemStakeEarnsBinding = stakeEarnsViewHolder.binding;
        TextView textView = (TextView)((Object)itemStakeEarnsBinding.status);
        Context context2 = itemStakeEarnsBinding.getRoot().getContext();
        textView.setTextColor(ContextCompat.getColor(context2, statusColor));
        ((TextView)stakeEarnsViewHolder.binding.amount).setText((CharSequence)ViewUtils.formatAmount(new BigDecimal(stakeEarnsItem.getAmount())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_stake_earn, viewGroup, false);
        // missingId always holds the id being looked up next. When a lookup returns null, the
        // exception below names exactly that view. Lookups run in this order: abbreviation,
        // amount, date, status.
        int missingId = R.id.txtAbbreviation;
        TextView abbreviationView = (TextView)ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
        if (abbreviationView != null) {
            missingId = R.id.txtAmount;
            TextView amountView = (TextView)ViewBindings.findChildViewById(view, R.id.txtAmount);
            if (amountView != null) {
                missingId = R.id.txtDate;
                TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
                if (dateView != null) {
                    missingId = R.id.txtStatus;
                    TextView statusView = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus);
                    if (statusView != null) {
                        ItemStakeEarnsBinding itemStakeEarnsBinding = new ItemStakeEarnsBinding((ConstraintLayout)view, abbreviationView, amountView, dateView, statusView, 5);
                        return new StakeEarnsViewHolder(itemStakeEarnsBinding);
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the row binding. The row-wide click listener is attached once, in the constructor,
     * when the holder is created, not on each bind.
     */
    public final class StakeEarnsViewHolder
    extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemStakeEarnsBinding binding;

        public StakeEarnsViewHolder(ItemStakeEarnsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickHandler2(StakeEarnsAdapter.this, this, 8));
        }
    }
}
