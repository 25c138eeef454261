/*
 * List adapter for coin rows. onCreateViewHolder inflates a row and binds its seven child views,
 * failing fast if one is missing. onBindViewHolder fills in the row number, name and symbol, a
 * signed percent with a green or red tint, and a circle-cropped logo loaded by Glide. It also
 * shows a truncated price with a unit label and a dollar price. ItemDiffCallback decides which
 * rows change when a new list is submitted.
 */
package app.coin.fetch;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.FragmentWizardBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.di.ViewUtils;

import util.LayoutInflaterHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ItemDiffCallback;

public final class HotCoinAdapter extends ListAdapter<HotCoin, RecyclerView.ViewHolder> {
    /** Shared circle-crop options for the logos, built on first use. */
    private static RequestOptions circleCropOptions;
    /**
     * Listener given at construction; CoinDashboardFragment passes itself.
     */
    public final HotCoinClickListener clickListener;

    public final class HotCoinViewHolder extends RecyclerView.ViewHolder {
        public final FragmentWizardBinding binding;

        public HotCoinViewHolder(FragmentWizardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is clickable; ClickHandler2 gets this adapter and this holder.
            binding.getRoot().setOnClickListener(new ClickHandler2(HotCoinAdapter.this, this, 2));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotCoin item = getItem(position);

        HotCoin coin = item;
        HotCoinViewHolder viewHolder = (HotCoinViewHolder) holder;
        // Row numbers are 1-based, so position 0 shows "1".
        viewHolder.binding.txtRow.setText(String.valueOf(viewHolder.getAdapterPosition() + 1));
        viewHolder.binding.txtName.setText(coin.getName());
        ((TextView) viewHolder.binding.txtSymbol).setText(coin.getSymbol());

        StringBuilder self = new StringBuilder();

        // Only a positive value gets a plus sign, and negatives already print their minus. For
        // example, 2.5 gives "+2.5%", -1.2 gives "-1.2%" and 0 gives no sign.
        if (coin.getPercent() > 0.0f) {
            self.append('+');
        }

        self.append(coin.getPercent());
        self.append('%');
        ((TextView) viewHolder.binding.txtPercent).setText(self.toString());
        ((TextView) viewHolder.binding.txtPercent).setBackgroundTintList(viewHolder.binding.getRoot().getContext().getResources().getColorStateList(
                coin.getPercent() > 0.0f ? R.color.green : R.color.red));
        // Zero percent gets the red tint above, since only values above zero are green. The logo
        // URL comes from the coin_logo string with the lowercased symbol. Locale.ROOT keeps the
        // lowercasing the same in every locale, and a light grey fill shows until the logo loads.
        RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) Glide.with(viewHolder.binding.getRoot())
                .load(viewHolder.binding.getRoot().getContext().getString(R.string.coin_logo, new Object[]{coin.getSymbol().toLowerCase(Locale.ROOT)}))
                .placeholder(new ColorDrawable(Color.parseColor("#F0F0F0")));
        // Shared image options, built on first use.
        if (circleCropOptions == null) {
            // autoClone makes later changes to these shared options produce a copy, so one request
            // cannot alter them for the others.
            circleCropOptions = new RequestOptions().circleCrop().autoClone();
        }
        request.apply(circleCropOptions).into(viewHolder.binding.imgLogo);
        TextView textView = (TextView) viewHolder.binding.txtPriceE;
        StringBuilder sb6 = new StringBuilder();
        BigDecimal tmn = new BigDecimal(coin.getTmn());
        // Truncates, never rounds, keeping fewer decimals for larger prices. At 25 or more it
        // keeps 0 (123.987 shows 123); from 5 to under 25 it keeps 3 (7.12345 shows 7.123). From
        // 0.5 to under 5 it keeps 5 (1.234567 shows 1.23456). Below 0.5, negatives included, it
        // keeps 6 (0.0123456789 shows 0.012345).
        tmn = tmn.compareTo(BigDecimal.valueOf(25)) >= 0 ? tmn.setScale(0, RoundingMode.DOWN) :
                (tmn.compareTo(BigDecimal.valueOf(5)) < 0 || tmn.compareTo(BigDecimal.valueOf(25)) >= 0) ?
                        ((tmn.compareTo(BigDecimal.valueOf(0.5)) < 0 || tmn.compareTo(BigDecimal.valueOf(5)) >= 0) ?
                                tmn.setScale(6, RoundingMode.DOWN) : tmn.setScale(5, RoundingMode.DOWN)
                        ) : tmn.setScale(3, RoundingMode.DOWN);

        // The formatted amount is followed by a space and a fixed unit label.
        textView.setText(sb6.append(ViewUtils.formatAmount(tmn)).append(" تومان")
                .toString());
        TextView textView2 = (TextView) viewHolder.binding.txtPrice;
        StringBuilder sb7 = new StringBuilder();
        // The dollar price is shown as getPrice returns it, with no rounding or scale applied.
        sb7.append('$')
                .append(coin.getPrice());
        textView2.setText(sb7.toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_hot_coin, parent, false);
        // id follows each lookup, so the thrown message names the first missing view; for example,
        // it gives txtPrice's resource name if only that view is absent.
        int id = R.id.imgLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
        if (imageView != null) {
            id = R.id.txtName;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (textView != null) {
                id = R.id.txtPercent;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (textView2 != null) {
                    id = R.id.txtPrice;
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                    if (textView3 != null) {
                        id = R.id.txtPriceE;
                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                        if (textView4 != null) {
                            id = R.id.txtRow;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                            if (textView5 != null) {
                                id = R.id.txtSymbol;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (textView6 != null) {
                                    // Only reached when all seven views exist; the inflated root
                                    // must be a ConstraintLayout.
                                    return new HotCoinViewHolder(new FragmentWizardBinding((ConstraintLayout) view,
                                            imageView, textView, textView2, textView3, textView4, textView5, textView6));
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HotCoinAdapter(HotCoinClickListener listener) {
        // ItemDiffCallback(1) drives ListAdapter's diffing whenever a list is submitted.
        super(new ItemDiffCallback(1));
        clickListener = listener;
    }
}
