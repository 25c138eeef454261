/*
 * A RecyclerView ListAdapter that shows one row per Deposit and reports row clicks to a
 * DepositActionListener. onCreateViewHolder inflates item_deposit and looks up four labels by id,
 * throwing with the missing id's name if any is absent. onBindViewHolder fills currency, amount,
 * date and status into those labels. The status text and its end drawable are coloured by the
 * status value.
 */
package ui.deposit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsBinding;
import app.common.ItemClickListener;
import app.syrolia.ui.ItemDiffCallback;
import app.di.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositStatus;

import androidx.core.content.ContextCompat;

import util.LayoutInflaterHelper;

import java.math.BigDecimal;

import androidx.viewbinding.ViewBindings;

public final class DepositListAdapter extends ListAdapter {
    /**
     * Supplied by the hosting screen; the constructor rejects null.
     */
    public final DepositActionListener listener;

    public final class DepositViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final StatsBinding binding;

        public DepositViewHolder(StatsBinding statsBinding) {
            super(statsBinding.getRoot());
            this.binding = statsBinding;
            // A click anywhere on the row goes to an ItemClickListener that holds this adapter and
            // this holder.
            statsBinding.getRoot().setOnClickListener(new ItemClickListener(DepositListAdapter.this, this, 3));
        }
    }

    public DepositListAdapter(DepositActionListener depositActionListener) {
        // ItemDiffCallback decides how ListAdapter compares old and new deposit lists when a new
        // list is submitted.
        super(new ItemDiffCallback(3));
        Intrinsics.checkNotNullParameter(depositActionListener, "setOnDepositActionListener");
        this.listener = depositActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_deposit, viewGroup, false);
        // i2 always holds the id being looked up, so a failure reports that id. For example, if
        // txtDate is absent, i2 is R.id.txtDate when control reaches the throw.
        int i2 = R.id.txtAbbreviation;
        TextView abbreviationView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
        if (abbreviationView != null) {
            i2 = R.id.txtAmount;
            TextView amountView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
            if (amountView != null) {
                i2 = R.id.txtDate;
                TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                if (dateView != null) {
                    i2 = R.id.txtStatus;
                    TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                    if (statusView != null) {
                        StatsBinding statsBinding = new StatsBinding((ConstraintLayout) view, abbreviationView, amountView, dateView, statusView, 0);
                        return new DepositViewHolder(statsBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DepositViewHolder holder = (DepositViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently submitted to this ListAdapter.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Deposit deposit = (Deposit) item;
        holder.binding.labelC.setText(ViewUtils.formatCurrency(deposit.getCurrency()));
        // The amount is wrapped in a BigDecimal before it is formatted.
        holder.binding.labelD.setText(ViewUtils.formatAmount(new BigDecimal(deposit.getAmount())));
        holder.binding.labelE.setText(ViewUtils.formatDate(deposit.getTs(), "Y/m/d - H:i:s"));
        DepositStatus.StatusLookup companion = DepositStatus.Companion;
        String titleByValue = companion.getTitleByValue(deposit.getStatus());
        // The status value is mapped to a display title and a colour resource id.
        // ContextCompat.getColor turns that id into a colour below.
        int colorByValue = companion.getColorByValue(deposit.getStatus());
        holder.binding.labelF.setText(titleByValue);
        // The end drawable of the status label takes the status colour.
        Drawable drawable = holder.binding.labelF.getCompoundDrawablesRelative()[2];
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Requires the status label in item_deposit to define an end compound drawable, because
        // this reads slot 2 and tints it directly.
        drawable.setTint(ContextCompat.getColor(context, colorByValue));
        StatsBinding statsBinding = holder.binding;
        TextView textView = statsBinding.labelF;
        Context context2 = statsBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        textView.setTextColor(ContextCompat.getColor(context2, colorByValue));
    }
}
