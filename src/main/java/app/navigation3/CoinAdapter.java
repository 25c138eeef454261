/*
 * Shows paged Coin items in a RecyclerView, one row per coin. Each row shows a name label, a
 * symbol label and a round logo loaded by Glide. Items come from the PagingDataAdapter base
 * through getItem, so onBindViewHolder tolerates a null coin. Each view holder wires a click
 * listener on its row root, handing the dispatcher both the adapter and the holder.
 */
package app.navigation3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import app.syrolia.ui.ClickDispatcher;
import com.app.syrolia.wallet.Coin;

import java.util.Locale;

import app.syrolia.ui.ItemDiffCallback;
import databinding.ScreenHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

public final class CoinAdapter extends PagingDataAdapter {

    /**
     * Kept for the life of the adapter. Click handling receives the adapter itself through
     * ClickDispatcher, not this field directly.
     */
    public final CoinActionListener coinActionListener;

    public CoinAdapter(CoinActionListener setOnCoinActionListener) {
        super(new ItemDiffCallback(2));
        coinActionListener = setOnCoinActionListener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScreenHeaderBinding binding = ScreenHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new CoinViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoinViewHolder coinViewHolder = (CoinViewHolder) holder;
        // getItem can return null for a position whose data has not been loaded yet, hence the
        // null checks below.
        Coin coin = (Coin) getItem(position);

        ((TextView) coinViewHolder.binding.nameView).setText(
                Intrinsics.areEqual(coin != null ? coin.getSymbol() : null, "TMN") ? "" : "(" + (coin != null ? coin.getName() : null) + ")"
        );
        ((TextView) coinViewHolder.binding.symbolView).setText(Intrinsics.areEqual(coin != null ? coin.getSymbol() : null, "TMN") ? "تومان" : coin != null ? coin.getSymbol() : null);

        // The logo URL is built from the lowercase symbol
        String logoSymbol = null;
        // Locale.ROOT keeps the lowercase form independent of the device language. For example,
        // "BTC" becomes "btc" even where the locale has special casing rules for "I". When coin or
        // symbol is null, logoSymbol stays null and that null is passed to the format string.
        if (coin != null) {
            String symbol = coin.getSymbol();
            if (symbol != null) {
                logoSymbol = symbol.toLowerCase(Locale.ROOT);
            }
        }

        (com.bumptech.glide.Glide.with((LinearLayout) coinViewHolder.binding.root).
                load(((LinearLayout) coinViewHolder.binding.root).getContext()
                        .getString(R.string.coin_logo, logoSymbol)).
                transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .into((ImageView) coinViewHolder.binding.logoView);

    }

    /**
     * An inner class rather than a static nested one, so the constructor can pass CoinAdapter.this
     * to the click dispatcher.
     */
    public final class CoinViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ScreenHeaderBinding binding;

        public CoinViewHolder(ScreenHeaderBinding binding) {
            // The binding's root is the item view. It is also the view that receives the click
            // listener set below.
            super((LinearLayout) binding.root);
            this.binding = binding;

            ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher(CoinAdapter.this, this, 4));
        }

    }
}
