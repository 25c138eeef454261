/*
 * Shows a list of Market items in a RecyclerView, with list changes compared through an
 * ItemDiffCallback. onCreateViewHolder inflates item_market, finds its seven child views and wraps
 * them in a FragmentWizardBinding held by a MarketViewHolder, which attaches the row and favourite
 * click handlers once per holder. onBindViewHolder then fills a row from the Market at that
 * position: star icon and tag, symbol with a styled quote label, coin logo loaded by URL, signed
 * percent change with a green or red tint, and a price truncated to the item's ticker digits. The
 * listener given to the constructor is kept in a public field.
 */
package market;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler3;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;

import databinding.FragmentWizardBinding;

import app.syrolia.ui.ItemDiffCallback;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import util.LayoutInflaterHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MarketAdapter extends ListAdapter<Market, RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor and never null, since the constructor rejects a null listener.
     */
    public final MarketActionListener actionListener;

    public MarketAdapter(MarketActionListener setOnMarketActionListener) {
        super(new ItemDiffCallback(0));
        // A null listener throws NullPointerException here, before the field is assigned.
        Intrinsics.checkNotNullParameter(setOnMarketActionListener, "setOnMarketActionListener");
        this.actionListener = setOnMarketActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_market, viewGroup, false);
        // Each lookup records its id so a missing view can be reported by name
        int image = R.id.btnFavorite;
        ImageView favorite = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnFavorite);
        if (favorite != null) {
            image = R.id.imgCoin;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCoin);
            if (image2 != null) {
                image = R.id.txtName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtName);
                if (textView2 != null) {
                    image = R.id.txtPercent;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPercent);
                    if (textView3 != null) {
                        image = R.id.txtPrice;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPrice);
                        if (textView4 != null) {
                            image = R.id.txtPriceE;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtPriceE);
                            if (textView5 != null) {
                                image = R.id.txtSymbol;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSymbol);
                                if (textView6 != null) {
                                    // Reached only when all seven lookups succeed; the inflated
                                    // root itself must be a ConstraintLayout for this cast.
                                    FragmentWizardBinding binding3 = new FragmentWizardBinding((ConstraintLayout) inflate, favorite, image2, textView2, textView3, textView4, textView5, textView6);
                                    return new MarketViewHolder(binding3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // image still holds the id of the lookup that failed, so if txtName is missing the message
        // names txtName, not an earlier view.
        String string = inflate.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        Intrinsics.checkNotNullParameter(marketViewHolder, "holder");
        // Reads the item at this position from the list last submitted to the adapter.
        Market item = (Market) getItem(position);
        // A favourite shows the filled star and any other item the outline star, so a recycled row
        // never keeps a previous item's icon.
        if (item.isFavorite()) {
            com.bumptech.glide.RequestBuilder<Drawable> drawable = com.bumptech.glide.Glide.with(marketViewHolder.binding.getRoot()).load(R.drawable.ic_fill_star);
            ImageView imageView = marketViewHolder.binding.btnFavorite;
            drawable.into(imageView);
        } else {
            com.bumptech.glide.RequestBuilder<Drawable> drawable = com.bumptech.glide.Glide.with(marketViewHolder.binding.getRoot()).load(R.drawable.ic_star);
            FragmentWizardBinding binding = marketViewHolder.binding;
            ImageView myImageView = binding.btnFavorite;
            drawable.into(myImageView);
        }
        // The tag mirrors the favourite state as "1" or "0", so the state can be read from the
        // button itself.
        marketViewHolder.binding.btnFavorite.setTag(item.isFavorite() ? "1" : "0");
        // A type equal to "TMN" gets one quote label and any other type gets the other; both put "
        // / " after the symbol.
        marketViewHolder.binding.txtSymbol.setText(Intrinsics.areEqual(item.getType(), "TMN") ? item.getSymbol() + " / تومان" : item.getSymbol() + " / تتر");
        // The text is read back after setText so the span ranges below match the exact string
        // shown.
        CharSequence text = ((TextView) marketViewHolder.binding.txtSymbol).getText();
        TextView txtSymbol = marketViewHolder.binding.txtSymbol;
        Context context = marketViewHolder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Dim the quote currency part after the "/"
        ViewUtils.setTextColorSpan(txtSymbol, ContextCompat.getColor(context, R.color.colorSecondaryText), StringsKt.indexOf(text, "/", 0, false), text.length());

        String pair = item.getPair();

        Context context2 = marketViewHolder.binding.getRoot().getContext();
        Object[] objArr = new Object[1];

        // Takes the part of the pair before the first "_" in lower case, e.g. "BTC_USDT" gives
        // "btc"; a pair with no "_" is used whole.
        String url22 = ((String) StringsKt.split((CharSequence) pair, new String[]{"_"}, false, 0).get(0)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(url22, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        objArr[0] = url22;
        // The lower-cased base symbol fills the single format argument of the coin_logo string to
        // build the logo URL.
        String url = context2.getString(R.string.coin_logo, objArr);
        Intrinsics.checkNotNullExpressionValue(url, "binding.root.context.get…lowercase()\n            )");

        com.bumptech.glide.Glide.with(marketViewHolder.binding.getRoot().getContext()).load(url)
                .into(marketViewHolder.binding.imgCoin);

        // Shrinks the same range that was dimmed above to 70% of the text size, from the first "/"
        // to the end.
        ViewUtils.setTextSizeSpan(marketViewHolder.binding.txtSymbol, 0.7f, StringsKt.indexOf(text, "/", 0, false), text.length());

        // Only a strictly positive value gets a "+" prefix: "2.5" shows "+2.5%", "0" shows "0%",
        // "-1.2" shows "-1.2%"; a non-numeric percent throws NumberFormatException.
        marketViewHolder.binding.txtPercent.setText(Float.parseFloat(item.getPercent()) > 0.0f ? "+" + item.getPercent() + '%' : item.getPercent() + '%');

        TextView textView = marketViewHolder.binding.txtPrice;
        String price = item.getPrice();
        // Shown as-is when the item has no price.
        String str2 = "-";
        if (price != null) {
            BigDecimal value = new BigDecimal(item.getPrice());
            // The ticker string is parsed as the number of decimal places to keep.
            Integer valueOf = Integer.parseInt(item.getTicker());

            // RoundingMode.DOWN truncates toward zero: price "1.239" with ticker "2" gives 1.23,
            // and "-1.239" gives -1.23.
            BigDecimal setScale = value.setScale(valueOf, RoundingMode.DOWN);
            Intrinsics.checkNotNullExpressionValue(setScale, "BigDecimal(market.price)…Int(), RoundingMode.DOWN)");
            str2 = ViewUtils.formatPrice(setScale);
        }
        textView.setText(str2);
        TextView textView2 = marketViewHolder.binding.txtPercent;
        // Uses the same positive test as the percent text, so zero is tinted red like a loss.
        textView2.setBackgroundTintList(marketViewHolder.binding.getRoot().getContext().getResources().getColorStateList(Float.parseFloat(item.getPercent()) > 0.0f ? R.color.green : R.color.red));
        
    }

    /**
     * An inner class, so its click handlers can be given the enclosing adapter as well as the
     * holder.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final FragmentWizardBinding binding;

        public MarketViewHolder(FragmentWizardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once when the holder is created, not on every bind, so
            // recycled rows reuse them.
            binding.getRoot().setOnClickListener(new ClickHandler3(MarketAdapter.this, this, 8));
            binding.btnFavorite.setOnClickListener(new ClickDispatcher(MarketAdapter.this, this, 7));
        }
    }
}
