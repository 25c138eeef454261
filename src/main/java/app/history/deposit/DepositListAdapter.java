/*
 * Turns a list of Gift items into rows of the item_gift layout showing currency, amount, formatted
 * date and status text. As a ListAdapter it compares submitted lists with SpendDiffCallback to
 * work out which rows changed. Each view holder owns its binding and sets a single click handler
 * on the row root, built from the adapter and that holder.
 */
package app.history.deposit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositStatus;
import com.app.syrolia.history.gift.Gift;

import databinding.ItemGiftBinding;

import util.LayoutInflaterHelper;

import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.SpendDiffCallback;

import app.di.ViewUtils;

public final class DepositListAdapter extends ListAdapter<Gift, DepositListAdapter.DepositViewHolder> {

    public final OnGiftActionListener listener;

    public DepositListAdapter(@NonNull OnGiftActionListener setOnGiftActionListener) {
        super(new SpendDiffCallback(3));
        // Kept for the rows' click handling; binding does not read it.
        this.listener = setOnGiftActionListener;
    }

    @NonNull
    @Override
    public final DepositViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_gift, parent, false);
        // Id of the first child view that could not be found, reported in the exception below
        int missingId = R.id.txtAbbreviation;
        // The four text views are required in the order abbreviation, amount, date, status;
        // missingId advances before each lookup, so the exception names the first absent one.
        TextView txtAbbreviation = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
        if (txtAbbreviation != null) {
            missingId = R.id.txtAmount;
            TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
            if (txtAmount != null) {
                missingId = R.id.txtDate;
                TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                if (txtDate != null) {
                    missingId = R.id.txtStatus;
                    TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                    if (txtStatus != null) {
                        // The row root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ItemGiftBinding binding = new ItemGiftBinding((ConstraintLayout) view, txtAbbreviation, txtAmount, txtDate, txtStatus, 1);
                        return new DepositViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull DepositViewHolder holder, int position) {
        // position indexes the list most recently committed to the ListAdapter.
        Gift gift = getItem(position);
        holder.binding.txtAbbreviation.setText(gift.getCurrency());
        holder.binding.txtAmount.setText(gift.getAmount());
        // The pattern string is passed to ViewUtils.formatTimestamp as it stands; the status text
        // comes from the DepositStatus lookup for the gift's status value.
        holder.binding.txtDate.setText(ViewUtils.formatTimestamp(gift.getTs(), "Y/m/d - H:i:s"));
        holder.binding.txtStatus.setText(DepositStatus.Companion.getTitleByValue(gift.getStatus()));
    }

    public final class DepositViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemGiftBinding binding;

        public DepositViewHolder(@NonNull ItemGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once when the holder is created rather than on each bind, so a recycled holder
            // keeps the same handler for every item it shows.
            binding.getRoot().setOnClickListener(new ClickHandler(DepositListAdapter.this, this, 5));
        }
    }
}
