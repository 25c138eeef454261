/*
 * RecyclerView adapter for the withdraw list. ListAdapter diffs submitted lists with
 * ItemDiffCallback2, onCreateViewHolder inflates item_withdraw and binds its four text views by
 * hand, and onBindViewHolder fills them from the Withdraw at each position. It colours the status
 * text and its end drawable from the status. Each holder installs a ClickHandler3 on its root that
 * receives this adapter and the holder; listener is the OnWithdrawSelectedListener supplied by the
 * owner, such as WithdrawListFragment.
 */
package app.withdraw.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsBinding;

import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.ItemDiffCallback2;

import app.helpers.BindingHelpers;

import util.LayoutInflaterHelper;

import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.Withdraw;
import com.app.syrolia.withdraw.WithdrawStatus;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawListAdapter extends ListAdapter {

    /**
     * Must be non-null; the constructor rejects null with checkNotNullParameter.
     */
    public final OnWithdrawSelectedListener listener;

    public WithdrawListAdapter( OnWithdrawSelectedListener setOnWithdrawActionListener ) {
        super( new ItemDiffCallback2(4));
        Intrinsics.checkNotNullParameter(setOnWithdrawActionListener, "setOnWithdrawActionListener");
        listener = setOnWithdrawActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View inflate = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_withdraw, parent, false);
        // missing tracks the id currently being looked up, so the exception below names the first
        // absent view. For example, if txtAmount is not in the layout, the search stops there and
        // its resource name is reported.
        int missing = R.id.txtAbbreviation;
        TextView currency = (TextView)BindingHelpers.findChildView(inflate, R.id.txtAbbreviation);

        if (currency != null) {
            missing = R.id.txtAmount;
            TextView amount = (TextView)BindingHelpers.findChildView(inflate, R.id.txtAmount);
            if (amount != null) {
                missing = R.id.txtDate;
                TextView date = (TextView)BindingHelpers.findChildView(inflate, R.id.txtDate);
                if (date != null) {
                    missing = R.id.txtStatus;
                    TextView status = (TextView)BindingHelpers.findChildView(inflate, R.id.txtStatus);
                    if (status != null) {
                       // Reached only when all four views exist; the root is cast to
                       // ConstraintLayout, so item_withdraw must have one at its root.
                       return (new WithdrawViewHolder(new StatsBinding((ConstraintLayout)inflate, currency, amount, date, status,(int)2)));
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missing);
        throw (new NullPointerException("Missing required view with ID: " + resourceName));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WithdrawViewHolder holder = (WithdrawViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object currentList = getItem(position);
        Intrinsics.checkNotNullExpressionValue(currentList, "getItem(position)");
        Withdraw withdraw = (Withdraw)currentList;
        holder.binding.txtAbbreviation.setText(ViewUtils.formatCurrency(withdraw.getCurrency()));
        holder.binding.txtAmount.setText(ViewUtils.formatAmount(new BigDecimal(withdraw.getAmount())));
        holder.binding.txtDate.setText(ViewUtils.formatDate(withdraw.getTs(), "Y/m/d - H:i:s"));
        // Though named an index, this value is passed to ContextCompat.getColor, so it must be a
        // colour resource id; the same colour tints both the drawable and the text.
        int colorIndex = WithdrawStatus.Companion.getColorIndex(withdraw.getStatus());
        // getCompoundDrawablesRelative orders start, top, end, bottom, so index 2 is the end
        // drawable; txtStatus must define one or setTint below fails on null.
        Drawable drawable = holder.binding.txtStatus.getCompoundDrawablesRelative()[2];
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        drawable.setTint(ContextCompat.getColor(context, colorIndex));
        holder.binding.txtStatus.setText(WithdrawStatus.Companion.getLabel(withdraw.getStatus()));
        holder.binding.txtStatus.setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), colorIndex));
    }


    public final class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final StatsBinding binding;

        public WithdrawViewHolder(StatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder at creation; binding only updates text and colours, so
            // the click handler is not reset per position.
            binding.getRoot().setOnClickListener(new ClickHandler3(WithdrawListAdapter.this, this, (int)7));
        }
    }

}
