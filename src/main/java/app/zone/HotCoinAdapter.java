/*
 * Shows a list of HotCoin items in a RecyclerView. Each row is inflated from item_zone into a
 * FragmentConfirmBinding. It is then filled with the symbol, name, dollar price, a circle-cropped
 * logo loaded by Glide and a signed, colored percent change. Row clicks go through a
 * ClickDispatcher built with this adapter and the holder, and the adapter keeps the
 * OnCoinActionListener passed to it.
 */
package app.zone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.syrolia.ui.ItemDiffCallback;
import app.binding.FragmentConfirmBinding;
import app.syrolia.ui.ClickDispatcher;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;

import strings.StringBuilders;
import util.LayoutInflaterHelper;

import java.util.Locale;

public final class HotCoinAdapter extends ListAdapter<HotCoin, HotCoinAdapter.HotCoinViewHolder> {

    public final OnCoinActionListener listener;

    public HotCoinAdapter(@NonNull OnCoinActionListener setOnZoneActionListener) {
        // Item comparison is handed to ItemDiffCallback, so submitted lists are diffed rather than
        // redrawn whole.
        super(new ItemDiffCallback(1));
        this.listener = setOnZoneActionListener;
    }

    @NonNull
    @Override
    public HotCoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds item views to the parent itself.
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_zone, parent, false);
        // missingId is set to each view's id just before its lookup, so if txtPercent is absent
        // the exception names txtPercent and not an earlier view.
        int missingId = R.id.imgLogo;
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
        if (imgLogo != null) {
            missingId = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                missingId = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    missingId = R.id.txtPriceE;
                    TextView txtPriceE = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                    if (txtPriceE != null) {
                        missingId = R.id.txtSymbol;
                        TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                        if (txtSymbol != null) {
                            // The root is cast to ConstraintLayout, so the layout's root must be
                            // one.
                            final FragmentConfirmBinding binding = new FragmentConfirmBinding(
                                    (ConstraintLayout) view, imgLogo, txtName, txtPercent, txtPriceE, txtSymbol);
                            return new HotCoinViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull HotCoinViewHolder holder, int position) {
        final HotCoin coin = getItem(position);

        holder.binding.txtSymbol.setText(coin.getSymbol());
        holder.binding.txtName.setText(coin.getName());
        ((TextView) holder.binding.txtPriceE).setText(StringBuilders.startWith('$').append(coin.getPrice()).toString());
        final float percent = coin.getPercent();
        // Glide.with on the row view ties the request to that view's lifecycle. The logo address
        // comes from the coin_logo string formatted with the symbol lowercased under Locale.ROOT,
        // so the device locale cannot change the letters.
        Glide.with(holder.binding.getRoot())
                .load(holder.binding.getRoot().getContext()
                        .getString(R.string.coin_logo, coin.getSymbol().toLowerCase(Locale.ROOT)))
                .circleCrop()
                .into(holder.binding.imgLogo);

        final Context context = holder.binding.getRoot().getContext();
        final StringBuilder builder = new StringBuilder();
        // Only strictly positive values get a plus, and negatives already print their minus. So
        // 3.5 shows "+3.5%" in green, while -1.2 shows "-1.2%" and 0 shows "0.0%", both in red.
        if (percent > 0.0F) {
            builder.append('+');
        }
        holder.binding.txtPercent.setText(builder.append(percent).append('%').toString());
        holder.binding.txtPercent.setTextColor(ContextCompat.getColor(context, percent > 0 ? R.color.green : R.color.red));
    }

    public final class HotCoinViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final FragmentConfirmBinding binding;

        public HotCoinViewHolder(FragmentConfirmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is attached once when the holder is created, not on every bind.
            binding.getRoot().setOnClickListener(new ClickDispatcher(
                    HotCoinAdapter.this,
                    this,
                    10
            ));
        }
    }
}
