/*
 * Shows staked items as rows built from ItemStakedHistoryBinding. onCreateViewHolder inflates a
 * binding and wraps it in a StakedItemViewHolder, which puts a click handler on the whole row
 * once. onBindViewHolder fills the coin name, title, status text and color, amount, coin logo,
 * duration, optional interest and APY for the item at a position. Both the status text and its
 * color come from StakeStatus.Companion, keyed by the item's status string. The list and its
 * diffing come from ListAdapter with an ItemDiffCallback.
 */
package app.staking.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.staking.StakeStatus;
import com.app.syrolia.staking.StakedItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.binding.ItemStakedHistoryBinding;
import app.common.ItemClickListener;
import app.syrolia.ui.ItemDiffCallback;
import app.di.ViewUtils;

import java.math.BigDecimal;
import java.util.Locale;

public final class FinishedStakedHistoryAdapter extends ListAdapter {
    public final StakedItemSelectionListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StakedItemViewHolder viewHolder = (StakedItemViewHolder) holder;
        StakedItem item = (StakedItem) getItem(position);
        ((TextView) viewHolder.binding.coinName).setText(item.getCoin());
        // The title is a fixed label, then the coin, then a closing parenthesis.
        viewHolder.binding.title.setText(new StringBuilder("\u0645\u0642\u062f\u0627\u0631 (").append(item.getCoin())
                .append(')').toString());
        TextView statusView = viewHolder.binding.status;
        StakeStatus.Companion companion = StakeStatus.Companion;
        String status = item.getStatus();
        statusView.setText(companion.getStatusText(status));
        int colorRes = companion.getStatusColorRes(item.getStatus());
        ItemStakedHistoryBinding binding = viewHolder.binding;
        TextView statusText = binding.status;
        Context context = binding.getRoot().getContext();
        // getStatusColorRes yields a color resource id, which ContextCompat.getColor resolves
        // against the row's context into an actual color value.
        statusText.setTextColor(ContextCompat.getColor(context, colorRes));
        ((TextView) viewHolder.binding.amount).setText(ViewUtils.formatAmount(new BigDecimal(item.getAmount())));
        BaseRequestOptions baseOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions cacheOptions = (RequestOptions) baseOptions;
        RequestManager requestManager = Glide.with(viewHolder.binding.getRoot());
        Context rootContext = viewHolder.binding.getRoot().getContext();
        String coin = item.getCoin();
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "BTC" becomes
        // "btc" before it is formatted into the coin_logo string.
        String coinKey = coin.toLowerCase(Locale.ROOT);
        ((RequestBuilder) ((RequestBuilder) requestManager.load(rootContext.getString(R.string.coin_logo, coinKey)).apply(cacheOptions)
                .timeout(60000)).optionalFitCenter()).apply(RequestOptions.circleCropTransform()).into(viewHolder.binding.coinIcon);
        // "FLEXIBLE" is matched exactly and case-sensitively. Only that type shows a fixed label,
        // and every other type shows the duration followed by a space and a fixed unit label, for
        // example 30 gives "30 " plus that label.
        if ("FLEXIBLE".equals(item.getType())) {
            ((TextView) viewHolder.binding.duration).setText("\u0645\u0646\u0639\u0637\u0641");
        } else {
            ((TextView) viewHolder.binding.duration).setText(item.getDuration() + " \u0631\u0648\u0632 ");
        }

        String interest = item.getInterest();
        // The interest text and its label show together only for a non-empty interest. Otherwise
        // the text is cleared and both views are set to GONE, so a recycled row never shows an
        // earlier item's interest.
        if (interest != null && interest.length() != 0) {
            ((TextView) viewHolder.binding.interestText).setText(item.getInterest());
            ViewUtils.show((TextView) viewHolder.binding.interestText);
            ViewUtils.show(viewHolder.binding.interestLabel);
        } else {
            ((TextView) viewHolder.binding.interestText).setText("");
            ((TextView) viewHolder.binding.interestText).setVisibility(View.GONE);
            viewHolder.binding.interestLabel.setVisibility(View.GONE);
        }

        // The APY string goes through BigDecimal, which keeps its scale, so "5.0" prints as
        // "5.0%"; a value that is not a valid decimal makes the constructor throw.
        viewHolder.binding.apy.setText(new BigDecimal(item.getApy()).toString() + "%");
    }

    public FinishedStakedHistoryAdapter(StakedItemSelectionListener listener) {
        super(new ItemDiffCallback(5));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStakedHistoryBinding binding = ItemStakedHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StakedItemViewHolder(binding);
    }

    public final class StakedItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemStakedHistoryBinding binding;

        public StakedItemViewHolder(ItemStakedHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is clickable. The listener is set once per holder and receives this
            // adapter and this holder.
            binding.getRoot().setOnClickListener(new ItemClickListener(FinishedStakedHistoryAdapter.this, this, 7));
        }
    }
}
