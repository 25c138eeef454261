/*
 * Displays HotCoin items in a RecyclerView through ListAdapter, which compares submitted lists
 * using SpendDiffCallback(4). Each bind fills one row from its coin: the favorite star and its
 * tag, the rate, the symbol, a signed percent with a green or red tint, logo and chart images
 * built from string templates, and the price. Row and star click listeners are attached once per
 * holder in CoinViewHolder, which as an inner class holds a reference to this adapter.
 */
package app.live;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ItemGlobalBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.di.ApiConfig;
import app.di.ViewUtils;

import util.LayoutInflaterHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.SpendDiffCallback;

public final class HotCoinAdapter extends ListAdapter<HotCoin, HotCoinAdapter.CoinViewHolder> {

    /**
     * Set once in the constructor, after a null check.
     */
    public final GlobalActionListener listener;

    @Override
    public void onBindViewHolder(CoinViewHolder coinViewHolder, int i) {
        Intrinsics.checkNotNullParameter(coinViewHolder, "holder");
        // getItem reads from the list most recently applied by ListAdapter at the position
        // RecyclerView asks for.
        HotCoin coin = getItem(i);
        if (coin.isFavorite()) {
            Glide.with(coinViewHolder.binding.getRoot()).load(R.drawable.ic_fill_star).into((ImageView) coinViewHolder.binding.btnFavorite);
        } else {
            Glide.with(coinViewHolder.binding.getRoot()).load(R.drawable.ic_star).into((ImageView) coinViewHolder.binding.btnFavorite);
        }

        View imgFavorite = coinViewHolder.binding.btnFavorite;
        // The star view carries the bound favorite state as the tag "1" or "0".
        imgFavorite.setTag(coin.isFavorite() ? "1" : "0");

        ((TextView) coinViewHolder.binding.txtRow).setText(String.valueOf(coin.getRate()));
        ((TextView) coinViewHolder.binding.txtSymbol).setText(coin.getSymbol());
        ((TextView) coinViewHolder.binding.txtPercent).setText(((coin.getPercent() > 0.0f ? "+" : "") + coin.getPercent()) + '%');

        // The text set just above adds "+" only for values above zero: 2.5 shows "+2.5%", -1.2
        // shows "-1.2%" and 0.0 shows "0.0%". The tint below uses >= 0, so zero is shown without a
        // sign but in green.
        TextView txtPercent = (TextView) coinViewHolder.binding.txtPercent;
        Context context;
        int background;
        if (coin.getPercent() >= 0.0f) {
            context = coinViewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            background = R.color.green;
        } else {
            context = coinViewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            background = R.color.red;
        }
        // The tint is set again on every bind, so a recycled row never keeps the previous coin's
        // color.
        txtPercent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, background)));

        // The logo address comes from the coin_logo string formatted with the lower-cased symbol,
        // and circleCrop renders it as a circle.
        RequestBuilder<Drawable> logoRequest = (RequestBuilder<Drawable>) Glide.with(coinViewHolder.binding.getRoot())
                .load(coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_logo, coin.getSymbol().toLowerCase(Locale.ROOT))).circleCrop();
        logoRequest.into((ImageView) coinViewHolder.binding.imgLogo);

        // Selects the chart template. coin_chart is used when ApiConfig.baseUrl equals this exact
        // literal, and coin_chart2 for any other base URL; both are formatted with the lower-cased
        // symbol.
        if (Intrinsics.areEqual(ApiConfig.baseUrl, "https://exchange.example/api/")) {
            ImageView imageView = (ImageView) coinViewHolder.binding.imgChart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgChart");
            String string2 = coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_chart, coin.getSymbol().toLowerCase(Locale.ROOT));
            Intrinsics.checkNotNullExpressionValue(string2, "binding.root.context.get\u2026 coin.symbol.lowercase())");
            ViewUtils.loadImage(imageView, string2);
        } else {
            ImageView imageView2 = (ImageView) coinViewHolder.binding.imgChart;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgChart");
            String string3 = coinViewHolder.binding.getRoot().getContext().getString(R.string.coin_chart2, coin.getSymbol().toLowerCase(Locale.ROOT));
            Intrinsics.checkNotNullExpressionValue(string3, "binding.root.context.get\u2026 coin.symbol.lowercase())");
            ViewUtils.loadImage(imageView2, string3);
        }

        // The price is appended as it stands after a "$" sign.
        TextView txtPrice = (TextView) coinViewHolder.binding.txtPrice;
        txtPrice.setText("$" + coin.getPrice());
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_global for the parent passed in.
        View view = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_global, viewGroup, false);
        // missingId tracks the current lookup, so a missing child is named in the exception. All
        // seven child views must exist for a holder to be created.
        int missingId = R.id.btnFavorite;
        ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFavorite);
        if (btnFavorite != null) {
            missingId = R.id.imgChart;
            ImageView imgChart = (ImageView) ViewBindings.findChildViewById(view, R.id.imgChart);
            if (imgChart != null) {
                missingId = R.id.imgLogo;
                ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
                if (imgLogo != null) {
                    missingId = R.id.txtPercent;
                    TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                    if (txtPercent != null) {
                        missingId = R.id.txtPrice;
                        TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                        if (txtPrice != null) {
                            missingId = R.id.txtRow;
                            TextView txtRow = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                            if (txtRow != null) {
                                missingId = R.id.txtSymbol;
                                TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    ItemGlobalBinding itemBinding = new ItemGlobalBinding((ConstraintLayout) view,
                                            btnFavorite, imgChart, imgLogo, txtPercent, txtPrice, txtRow, txtSymbol);
                                    return new CoinViewHolder(itemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holder for one row. As an inner class, it can hand both this adapter and itself to its click
     * listeners.
     */
    public final class CoinViewHolder extends RecyclerView.ViewHolder {
        // Read by the click dispatchers before they use the holder (class initialisation only).
        public static final int initMarker = 0;
        public static final int ZERO = 0;
        /**
         * The row's child views, found in onCreateViewHolder.
         */
        public final ItemGlobalBinding binding;

        public CoinViewHolder(ItemGlobalBinding itemGlobalBinding) {
            super(itemGlobalBinding.getRoot());
            this.binding = itemGlobalBinding;

            // Attached once per holder rather than on each bind, and given both the adapter and
            // this holder.
            itemGlobalBinding.getRoot().setOnClickListener(new ClickDispatcher(HotCoinAdapter.this, this, 9));

            ((ImageView) itemGlobalBinding.btnFavorite).setOnClickListener(new ClickHandler(HotCoinAdapter.this, this, 6));
        }
    }

    public HotCoinAdapter(GlobalActionListener listener) {
        // SpendDiffCallback(4) is the item callback ListAdapter uses to compare the old and new
        // lists when a list is submitted.
        super(new SpendDiffCallback(4));
        // Throws NullPointerException naming the parameter if the listener is null.
        Intrinsics.checkNotNullParameter(listener, "setOnGlobalActionListener");
        this.listener = listener;
        long seconds = System.currentTimeMillis() / 1000;
    }
}
