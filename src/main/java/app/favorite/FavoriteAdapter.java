/*
 * Binds a list of Market items into favorite rows: star state, pair label, signed percent with a
 * green or red tint, price text and a coin logo loaded by Glide. ListAdapter works out list
 * changes with ItemDiffCallback, and getItem supplies the Market for each position. Rows for
 * markets that are not favorites stay in the list but are shrunk to zero size, and a holder
 * restores its inflated layout params when it later shows a favorite. Clicks on a row and on its
 * star go to handler objects that receive this adapter and the holder.
 */
package app.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.syrolia.ui.ItemDiffCallback;
import app.binding.ItemFavoriteBinding;
import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler3;
import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends ListAdapter<Market, RecyclerView.ViewHolder> {
    /**
     * The MarketListener passed in by the constructor; the click handlers built in ViewHolder
     * receive this adapter rather than the listener itself.
     */
    public final MarketListener listener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        // Read by the click dispatchers before they use the holder (class initialisation only).
        public static final int VIEW_TYPE = 0;
        /**
         * Holds the seven child views found in onCreateViewHolder; onBindViewHolder reads each
         * view through it.
         */
        public final ItemFavoriteBinding binding;
        /**
         * Captured at construction, before any bind can collapse the row, so it keeps the size the
         * row had when inflated.
         */
        private final ViewGroup.LayoutParams rowParams;

        public ViewHolder(ItemFavoriteBinding itemFavoriteBinding) {
            super(itemFavoriteBinding.getRoot());
            this.binding = itemFavoriteBinding;
            this.rowParams = itemFavoriteBinding.getRoot().getLayoutParams();
            // Listeners are set once per holder instead of on every bind; the handlers get this
            // adapter and holder rather than one fixed item, so a rebound holder needs no new
            // listeners.
            itemFavoriteBinding.getRoot().setOnClickListener(new ClickHandler3(FavoriteAdapter.this, this, 9));
            ((ImageView) itemFavoriteBinding.btnFavorite).setOnClickListener(new ClickDispatcher(FavoriteAdapter.this, this, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent gives the root layout params from the RecyclerView;
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorite, viewGroup, false);
        // id always names the view about to be checked, so the exception below reports the first
        // one missing; when all seven are present the method returns before reaching it.
        int id = R.id.btnFavorite;
        ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFavorite);
        if (btnFavorite != null) {
            id = R.id.imgCoin;
            ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin);
            if (imgCoin != null) {
                id = R.id.txtName;
                TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                if (txtName != null) {
                    id = R.id.txtPercent;
                    TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                    if (txtPercent != null) {
                        id = R.id.txtPrice;
                        TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                        if (txtPrice != null) {
                            id = R.id.txtPriceE;
                            TextView txtPriceE = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                            if (txtPriceE != null) {
                                id = R.id.txtSymbol;
                                TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    ItemFavoriteBinding itemFavoriteBinding = new ItemFavoriteBinding((ConstraintLayout) view, btnFavorite, imgCoin,
                                            txtName, txtPercent, txtPrice, txtPriceE, txtSymbol);
                                    return new ViewHolder(itemFavoriteBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        // The cast comes before the null check; every holder here is made by onCreateViewHolder,
        // which only returns ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getPercent must parse as a float, because it is parsed twice below: once for the sign
        // and once for the tint. A value of exactly 0 gets no '+' and the red tint. The pair label
        // adds " / USDT" for GBL and a different suffix for TMN and for every other type.
        Market market = (Market) getItem(i10);
        if (market.isFavorite()) {
            // into() on btnFavorite replaces the earlier load on that view, so a recycled holder's
            // star follows the current item.
            Glide.with(viewHolder.binding.getRoot()).load(R.drawable.ic_fill_star).into((ImageView) viewHolder.binding.btnFavorite);
        } else {
            Glide.with(viewHolder.binding.getRoot()).load(R.drawable.ic_star).into((ImageView) viewHolder.binding.btnFavorite);
        }
        ((ImageView) viewHolder.binding.btnFavorite).setTag(market.isFavorite() ? "1" : "0");
        // Non-favorites are collapsed to 0x0 instead of being dropped from the list. Favorites get
        // the inflated size back when the row is bound again.
        if (!market.isFavorite()) {
            // The row keeps its adapter position, so positions and diff results still match the
            // full list; it just takes no space.
            viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else if (viewHolder.rowParams != null) {
            // Puts back the params captured at construction, so a holder reused from a collapsed
            // row gets its inflated size again. If those were null, the row keeps whatever params
            // it currently has.
            viewHolder.itemView.setLayoutParams(viewHolder.rowParams);
        }
        ((TextView) viewHolder.binding.txtSymbol).setText(Intrinsics.areEqual(market.getType(), "GBL") ? market.getSymbol() + " / USDT" : Intrinsics.areEqual(market.getType(), "TMN") ? market.getSymbol() + " / تومان" : market.getSymbol() + " / تتر");
        ((TextView) viewHolder.binding.txtPercent).setText((Float.parseFloat(market.getPercent()) > 0.0f ? "+" : "") + market.getPercent() + '%');
        // Price text: GBL shows getPrice() unchanged. Other types show "-" for a null price, and
        // otherwise the price cut to getTicker() decimal places with RoundingMode.DOWN before
        // formatDecimal. For example, "12.3456" with ticker "2" becomes 12.34. getTicker must
        // parse as an int. The variable named type is reused to hold this text.
        TextView textView = (TextView) viewHolder.binding.txtPrice;
        String type = market.getType();
        if (Intrinsics.areEqual(type, "GBL")) {
            type = market.getPrice();
        } else if (market.getPrice() == null) {
            type = "-";
        } else {
            type = ViewUtils.formatDecimal(new BigDecimal(market.getPrice()).setScale(Integer.parseInt(market.getTicker()), RoundingMode.DOWN));
        }
        textView.setText(type);
        ((TextView) viewHolder.binding.txtPercent).setBackgroundTintList(viewHolder.binding.getRoot().getContext().getResources().getColorStateList(Float.parseFloat(market.getPercent()) > 0.0f ? R.color.green : R.color.red));
        // Every branch of the label contains " / ", so indexOf("/") always finds the slash and the
        // faded span never starts at -1.
        CharSequence text = ((TextView) viewHolder.binding.txtSymbol).getText();
        TextView textView2 = (TextView) viewHolder.binding.txtSymbol;
        // fade the symbol text from the slash to the end
        ViewUtils.applySpanAlpha(textView2, 0.7f, text.toString().indexOf("/"), text.length());
        Context context = viewHolder.binding.getRoot().getContext();
        // logo key is the part of the pair before the first underscore
        String symbol = market.getPair().split("_", -1)[0].toLowerCase(Locale.ROOT);
        // Lowercasing with Locale.ROOT keeps the result independent of the device language; the
        // lowercased prefix fills the coin_logo format string, so a pair such as eth_usdt gives
        // eth.
        String string = context.getString(R.string.coin_logo, symbol);
        // Uses the row's context; loading into imgCoin replaces any earlier request on that view
        // when the holder is recycled.
        Glide.with(viewHolder.binding.getRoot().getContext()).load(string).into((ImageView) viewHolder.binding.imgCoin);
    }

    public FavoriteAdapter(MarketListener marketListener) {
        // ItemDiffCallback decides item identity and content equality when a new list is
        // submitted.
        super(new ItemDiffCallback(0));
        // Throws NullPointerException naming the parameter if the listener is null.
        Intrinsics.checkNotNullParameter(marketListener, "setOnFavoriteListener");
        this.listener = marketListener;
    }
}
