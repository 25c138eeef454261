/*
 * Lists Market items as rows showing each item's pair text, diffed by ItemDiffCallback kind 0.
 * Each holder wires its row click once at creation through ClickDispatcher, and binding only
 * changes the text, so a recycled row keeps its listener.
 */
package app.syrolia.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;

import app.binding.CacheWrapper;

public final class MarketAdapter extends androidx.recyclerview.widget.ListAdapter<Market, RecyclerView.ViewHolder> {
    /**
     * Required at construction; the null check throws on a null listener.
     */
    public final MarketActionListener listener;

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * delegate is the row's root ConstraintLayout and secondary the txtMarket TextView, as
         * built in onCreateViewHolder.
         */
        public final CacheWrapper binding;

        public MarketViewHolder(CacheWrapper cacheWrapper) {
            super((ConstraintLayout) cacheWrapper.delegate);
            this.binding = cacheWrapper;
            ((ConstraintLayout) cacheWrapper.delegate).setOnClickListener(new ClickDispatcher(MarketAdapter.this, this, 1));
        }
    }

    public MarketAdapter(MarketActionListener setOnMarketActionListener) {
        // Rows match by getPair() and count as unchanged when the whole Market equals the old one.
        super(new ItemDiffCallback(0));
        Intrinsics.checkNotNullParameter(setOnMarketActionListener, "setOnMarketActionListener");
        this.listener = setOnMarketActionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(marketViewHolder, "holder");
        // getItem reads the list last submitted to the adapter; i must lie within its size.
        Market market = (Market) getItem(i);
        Intrinsics.checkNotNullExpressionValue(market, "market");
        ((TextView) marketViewHolder.binding.secondary).setText(market.getPair());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = util.LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_market_list, viewGroup, false);
        // Only txtMarket is required; if the layout lacks it, the exception below names that id.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtMarket);
        if (textView != null) {
            return new MarketViewHolder(new CacheWrapper((ConstraintLayout) inflate, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txtMarket)));
    }
}
