/*
 * Shows one trading pair per row of a RecyclerView. It inflates the row layout and checks that its
 * views exist. On each bind it fills the favourite star, the symbol with its quote suffix, the
 * sign-coloured percent change, the coin logo and the price truncated to the pair's decimal count.
 * ListAdapter diffs the rows with DepthDiffCallback. Row and star click handlers receive the
 * adapter and the holder.
 */
package app.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDepthPairBinding;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Depth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;
import strings.StringBuilders;
import androidx.core.content.ContextCompat;
import diff.DepthDiffCallback;
import util.LayoutInflaterHelper;
import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler3;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di.ViewUtils;

public final class DepthAdapter extends ListAdapter {

    public final DepthListener listener;

    public final class DepthViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemDepthPairBinding binding;

        /**
         * Listeners are attached once when the holder is created rather than on every bind. Each
         * handler is given the adapter and this holder.
         */
        public DepthViewHolder(ItemDepthPairBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(new ClickHandler3(DepthAdapter.this, this, 14));
            itemBinding.btnFavorite.setOnClickListener(new ClickDispatcher(this, DepthAdapter.this, 16));
        }

    }

    public DepthAdapter(DepthListener listener) {
        super(new DepthDiffCallback(11));
        // Throws NullPointerException naming the parameter if the listener is null, before
        // anything is stored.
        Intrinsics.checkNotNullParameter(listener, "setOnDepthActionListener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching it, since RecyclerView attaches rows
        // itself.
        View view = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_depth_pair, viewGroup, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = R.id.btnFavorite;
        ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFavorite);
        // Each required child is looked up in turn, and missingId moves forward before each
        // lookup. The exception below therefore names the first view that is absent: a layout
        // without txtPrice reports txtPrice.
        if (btnFavorite != null) {
            missingId = R.id.imgCoin;
            ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin);
            if (imgCoin != null) {
                missingId = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    missingId = R.id.txtPrice;
                    TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                    if (txtPrice != null) {
                        missingId = R.id.txtSymbol;
                        TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                        if (txtSymbol != null) {
                            ItemDepthPairBinding bind = new ItemDepthPairBinding((ConstraintLayout) view, btnFavorite,
                                    imgCoin, txtPercent, txtPrice, txtSymbol);
                            return new DepthViewHolder(bind);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder returns only DepthViewHolder instances, so this cast matches. Items
        // are read as Depth.
        DepthViewHolder depthViewHolder = (DepthViewHolder)viewHolder;
        Depth depth = (Depth)getItem(position);
        RequestManager requestManager;
        int starRes;
        // Both branches build the same Glide request manager. Only the drawable differs: the
        // filled star for favourites, the outline star otherwise.
        if (depth.isFavorite()) {
            requestManager = Glide.with(depthViewHolder.binding.getRoot());
            starRes = R.drawable.ic_fill_star;
        } else {
            requestManager = Glide.with(depthViewHolder.binding.getRoot());
            starRes = R.drawable.ic_star;
        }
        requestManager.load(starRes).into(depthViewHolder.binding.btnFavorite);
        depthViewHolder.binding.btnFavorite.setTag(depth.isFavorite() ? "1" : "0");
        TextView txtSymbol = depthViewHolder.binding.txtSymbol;
        // The pair is split on underscore, and the part after it decides the suffix. "BTC_TMN"
        // gives "TMN" and appends " / تومان". Any other quote, such as "BTC_USDT", appends " /
        // تتر". A pair with no underscore throws IndexOutOfBoundsException.
        if (Intrinsics.areEqual(StringsKt.split(depth.getPair(), new String[]{"_"}, false, 0).get(1), "TMN")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(depth.getSymbol());
            sb2.append(" / تومان");
            txtSymbol.setText(sb2.toString());
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(depth.getSymbol());
            sb3.append(" / تتر");
            txtSymbol.setText(sb3.toString());
        }
        // Read back after setText so the span ranges below match the text actually on screen.
        CharSequence text = depthViewHolder.binding.txtSymbol.getText();
        TextView txtSymbol2 = depthViewHolder.binding.txtSymbol;
        Intrinsics.checkNotNullExpressionValue(txtSymbol2, "binding.txtSymbol");
        Context context = depthViewHolder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        int secondaryColor = ContextCompat.getColor(context, R.color.colorSecondaryText);
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Colours from the slash to the end of the text. For "BTC / تومان" that is indices 4 to
        // 11, which leaves "BTC " in the default colour.
        ViewUtils.colorRange(txtSymbol2, secondaryColor, StringsKt.indexOf(text, "/", 0, false), text.length());
        TextView tvPercent = depthViewHolder.binding.txtPercent;
        // The percent must parse as a float, or NumberFormatException stops the bind. Only a value
        // above zero counts as a gain, so "0" is shown in red.
        float percent = Float.parseFloat(depth.getPercent());
        int greenRes = R.color.green;
        int percentColor;
        if (percent > 0.0f) {
            Context context1 = depthViewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "binding.root.context");
            percentColor = ContextCompat.getColor(context1, R.color.green);
        } else {
            Context context2 = depthViewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            percentColor = ContextCompat.getColor(context2, R.color.red);
        }
        tvPercent.setTextColor(percentColor);
        TextView symbol = depthViewHolder.binding.txtSymbol;
        Intrinsics.checkNotNullExpressionValue(symbol, "binding.txtSymbol");
        // Shrinks the same slash-to-end range to 70% of its size, reusing the text that was read
        // before the colouring.
        ViewUtils.scaleRange(symbol, 0.7f, StringsKt.indexOf(text, "/", 0, false), text.length());
        Context logoContext = depthViewHolder.binding.getRoot().getContext();
        Object[] formatArgs = new Object[1];
        // The base symbol is the part before the underscore, lowercased with Locale.ROOT so the
        // device locale cannot change the letters. "BTC_TMN" gives "btc", which fills the
        // coin_logo format string.
        String coin = ((String) StringsKt.split(depth.getPair(), new String[]{"_"}, false, 0).get(0)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(coin, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        formatArgs[0] = coin;
        String logoUrl = logoContext.getString(R.string.coin_logo, formatArgs);
        Intrinsics.checkNotNullExpressionValue(logoUrl, "binding.root.context.get\u2026lowercase()\n            )");
        RequestManager glide = Glide.with(depthViewHolder.binding.getRoot().getContext());
        glide.load(logoUrl).into((ImageView) depthViewHolder.binding.imgCoin);
        TextView tvPercent2 = depthViewHolder.binding.txtPercent;
        // Positive values get a plus sign and every value gets a percent sign: "2.5" shows
        // "+2.5%", "-1.2" shows "-1.2%" and "0" shows "0%".
        tvPercent2.setText(new StringBuilder()
                .append(Float.parseFloat(depth.getPercent()) > 0.0f
                        ? StringBuilders.fromChar('+').append(depth.getPercent()).toString() : depth.getPercent())
                .append('%').toString());
        TextView txtPrice = depthViewHolder.binding.txtPrice;
        // The price string is parsed exactly. It is then cut to the number of decimals given by
        // the ticker, parsed as an int, using RoundingMode.DOWN, which truncates toward zero.
        // "1234.5678" with ticker "2" gives 1234.56, and "-0.019" gives -0.01. A non-numeric
        // ticker throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(depth.getLastTransaction().getPrice());
        int scale = Integer.parseInt(depth.getTicker());
        BigDecimal bigDecimal2 = bigDecimal.setScale(scale, RoundingMode.DOWN);
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "BigDecimal(depth.lastTra\u2026de.DOWN\n                )");
        txtPrice.setText(ViewUtils.formatNumber(bigDecimal2));
        TextView tvPercent3 = depthViewHolder.binding.txtPercent;
        // The background tint follows the same sign rule as the text colour: red unless the change
        // is above zero.
        tvPercent3.setBackgroundTintList(depthViewHolder.binding.getRoot().getContext().getResources()
                .getColorStateList(!(Float.parseFloat(depth.getPercent()) > 0.0f) ? R.color.red : greenRes));
    }
}
