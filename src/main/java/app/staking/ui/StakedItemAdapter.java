/*
 * Recycler list adapter for staked positions. Each row shows the coin, a title built around the
 * coin name, a status with its title and color from StakeStatus, the formatted amount, and a
 * circular coin logo loaded by Glide. It also shows a flexible label or a duration, an optional
 * interest value, and the APY with a percent sign. Holders are created from ItemStakedBinding and
 * send row clicks through ClickHandler with this adapter and the holder.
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

import app.binding.ItemStakedBinding;
import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.SpendDiffCallback;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeStatus;
import com.app.syrolia.staking.StakedItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

public final class StakedItemAdapter
extends ListAdapter {
    public final StakedItemClickListener listener;

    public StakedItemAdapter(StakedItemClickListener SetOnCurrentStakedHistoryActionListener) {
        super(new SpendDiffCallback(6));
        this.listener = SetOnCurrentStakedHistoryActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StakedItemViewHolder stakedItemViewHolder = (StakedItemViewHolder)viewHolder;
        StakedItem stakedItem = (StakedItem)this.getItem(position);
        ((TextView)stakedItemViewHolder.binding.coinName).setText((CharSequence)stakedItem.getCoin());
        // The title puts the coin in parentheses after a fixed prefix; for example, coin "BTC"
        // ends the title with "(BTC)".
        stakedItemViewHolder.binding.title.setText((CharSequence)("\u0645\u0642\u062f\u0627\u0631 (" + stakedItem.getCoin() + ')'));
        TextView textView = stakedItemViewHolder.binding.status;
        StakeStatus.Companion stakeStatusCompanion = StakeStatus.Companion;
        String status = stakedItem.getStatus();
        // Status must be non-null here, or requireNonNull throws before the title lookup.
        Objects.requireNonNull(status);
        textView.setText((CharSequence)stakeStatusCompanion.getTitleByValue(status));
        int statusColor = stakeStatusCompanion.getColorByValue(stakedItem.getStatus());
        ItemStakedBinding itemStakedBinding = stakedItemViewHolder.binding;
        TextView textView2 = itemStakedBinding.status;
        Context context = itemStakedBinding.getRoot().getContext();
        // getColorByValue yields a color resource id, which is resolved against the row's context
        // before it colors the status text.
        textView2.setTextColor(ContextCompat.getColor(context, statusColor));
        ((TextView)stakedItemViewHolder.binding.amount).setText((CharSequence)ViewUtils.formatAmount(new BigDecimal(stakedItem.getAmount())));
        // Images are cached on disk with DiskCacheStrategy.ALL. The request below also uses a
        // 60000 ms timeout, fits to center where possible, and crops to a circle before loading
        // into the logo view.
        BaseRequestOptions baseImageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions imageOptions = (RequestOptions)baseImageOptions;
        RequestManager requestManager = Glide.with(stakedItemViewHolder.binding.getRoot());
        Context context2 = stakedItemViewHolder.binding.getRoot().getContext();
        Object[] objectArray = new Object[1];
        String coin = stakedItem.getCoin();
        Objects.requireNonNull(coin);
        // Locale.ROOT keeps the result independent of the device locale, so "BTC" always becomes
        // "btc", even under a Turkish locale.
        String coinLower = coin.toLowerCase(Locale.ROOT);
        objectArray[0] = coinLower;
        // The logo address is built from the lower-case coin symbol
        String logoUrl = context2.getString(R.string.coin_logo, objectArray);
        ((RequestBuilder)((RequestBuilder)requestManager.load(logoUrl).apply(imageOptions).timeout(60000)).optionalFitCenter()).apply(RequestOptions.circleCropTransform()).into(stakedItemViewHolder.binding.logo);
        // The match is exact and case-sensitive, and only "FLEXIBLE" shows the fixed flexible
        // label. Any other type, including null, shows the duration followed by a fixed suffix;
        // for example, duration 30 gives "30" plus that suffix.
        if ("FLEXIBLE".equals(stakedItem.getType())) {
            ((TextView)stakedItemViewHolder.binding.duration).setText((CharSequence)" \u0645\u0646\u0639\u0637\u0641 ");
        } else {
            ((TextView)stakedItemViewHolder.binding.duration).setText((CharSequence)(stakedItem.getDuration() + " \u0631\u0648\u0632 "));
        }
        // A null or empty interest clears the text and sets both the value and its label to GONE,
        // so a recycled row never keeps an older row's interest. Any non-empty text shows both
        // views.
        boolean noInterest = stakedItem.getInterest() == null || stakedItem.getInterest().length() == 0;
        if (!noInterest) {
            ((TextView)stakedItemViewHolder.binding.interest).setText((CharSequence)stakedItem.getInterest());
            ViewUtils.show((TextView)stakedItemViewHolder.binding.interest);
            ViewUtils.show(stakedItemViewHolder.binding.interestLabel);
        } else {
            ((TextView)stakedItemViewHolder.binding.interest).setText((CharSequence)"");
            ((TextView)stakedItemViewHolder.binding.interest).setVisibility(View.GONE);
            stakedItemViewHolder.binding.interestLabel.setVisibility(View.GONE);
        }
        // The APY is parsed as a BigDecimal and printed back with toString, which keeps its scale,
        // so "12.50" shows as "12.50%". A non-numeric value throws NumberFormatException.
        stakedItemViewHolder.binding.apy.setText((CharSequence)(new BigDecimal(stakedItem.getApy()).toString() + "%"));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from((Context)viewGroup.getContext());
        ItemStakedBinding itemStakedBinding = ItemStakedBinding.inflate(layoutInflater, (ViewGroup)viewGroup);
        return new StakedItemViewHolder(itemStakedBinding);
    }

    /**
     * Holds the row binding. The click listener is attached once in the constructor, not on each
     * bind.
     */
    public final class StakedItemViewHolder
    extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemStakedBinding binding;

        public StakedItemViewHolder(ItemStakedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickHandler(StakedItemAdapter.this, this, 8));
        }
    }
}
