/*
 * List adapter for the coin picker. Each row shows a coin's name, symbol and circular logo, and
 * the row whose symbol matches selectedCoin is marked activated. The TMN symbol shows the toman
 * string and no name. CoinDiffCallback computes list updates, and each row's click listener is a
 * NetworkClickListener built from the adapter, the item and the holder.
 */
package app.exchange.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.CoinDiffCallback;
import databinding.ScreenHeaderBinding;
import app.navigation3.NetworkClickListener;
import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ExchangeAdapter extends ListAdapter<Coin, ExchangeAdapter.ExchangeViewHolder> {
    public final CoinSelectListener listener;
    /**
     * Coin to highlight, compared by symbol; null highlights no row that has a non-null symbol.
     */
    public Coin selectedCoin;
    /**
     * -1 means no selected row has been bound yet; binding sets it to the matching row's position
     * but never clears it.
     */
    public int selectedPosition = -1;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ExchangeViewHolder exchangeViewHolder, int i) {
        ExchangeViewHolder holder = exchangeViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Coin item = getItem(i);
        String symbol = item.getSymbol();
        Coin current = this.selectedCoin;
        // Matching by symbol lets a different Coin instance for the same currency still show as
        // selected.
        Boolean isSelected = Boolean.valueOf(Intrinsics.areEqual(symbol, current == null ? null : current.getSymbol()));
        if (isSelected.booleanValue()) {
            this.selectedPosition = holder.getAdapterPosition();
        }
        // Set on every bind, true or false, because recycled holders would otherwise keep a
        // previous row's highlight.
        holder.itemView.setActivated(isSelected.booleanValue());
        holder.itemView.setOnClickListener(new NetworkClickListener(this, item, holder, 1));
        ((TextView) holder.binding.txtName).setText(Intrinsics.areEqual(item.getSymbol(), "TMN") ? "" : new StringBuilder().append('(').append(item.getName()).append(')').toString());
        ((TextView) holder.binding.txtSymbol).setText(Intrinsics.areEqual(item.getSymbol(), "TMN") ? ((LinearLayout) holder.binding.root).getContext().getString(R.string.toman) : item.getSymbol());
        // The logo URL comes from the coin_logo format with the lower-cased symbol, so "BTC"
        // becomes "btc"; Glide crops the image to a circle.
        RequestManager with = Glide.with((LinearLayout) holder.binding.root);
        Context context = ((LinearLayout) holder.binding.root).getContext();
        Object[] formatArgs = new Object[1];
        String lowerCase = item.getSymbol().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        formatArgs[0] = lowerCase;
        with.load(context.getString(R.string.coin_logo, formatArgs)).transform(new CircleCrop()).into((ImageView) holder.binding.imgLogo);
    }

    public ExchangeAdapter(CoinSelectListener coinSelectListener, Coin coin) {
        super(new CoinDiffCallback(4));
        // Throws at once if the listener is null.
        Intrinsics.checkNotNullParameter(coinSelectListener, "setOnExchangeActionListener");
        this.listener = coinSelectListener;
        this.selectedCoin = coin;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ExchangeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder gets a fresh ScreenHeaderBinding whose root is a LinearLayout.
        ScreenHeaderBinding binding = ScreenHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new ExchangeViewHolder(binding);
    }

    public final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        public final ScreenHeaderBinding binding;

        public ExchangeViewHolder(ScreenHeaderBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
