/*
 * Shows ZoneItem rows in a RecyclerView. Each row is inflated from item_zones into a CardBinding,
 * then filled with the upper-cased zone name, the coin's symbol and its signed percent change
 * colored green or red. Clicks go through a ClickHandler3 built with this adapter and the holder,
 * and the OnZoneActionListener is kept on the adapter.
 */
package app.zone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardBinding;
import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.ItemDiffCallback2;

import com.app.syrolia.R;
import com.app.syrolia.live.zone.ZoneItem;

import util.LayoutInflaterHelper;

import java.util.Locale;

public final class ZoneAdapter extends ListAdapter<ZoneItem, ZoneAdapter.ZoneViewHolder> {

    public final OnZoneActionListener listener;

    public ZoneAdapter(@NonNull OnZoneActionListener setOnZonesActionListener) {
        super(new ItemDiffCallback2(5));
        this.listener = setOnZonesActionListener;
    }

    @NonNull
    @Override
    public ZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_zones, parent, false);
        // Each lookup first records its id in missingId, so the thrown message names the first
        // view the item_zones layout lacks; a missing txtZone, for example, reports txtZone.
        int missingId = R.id.txtPercent;
        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
        if (txtPercent != null) {
            missingId = R.id.txtSymbol;
            TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
            if (txtSymbol != null) {
                missingId = R.id.txtZone;
                TextView txtZone = (TextView) ViewBindings.findChildViewById(view, R.id.txtZone);
                if (txtZone != null) {
                    // The root is cast to ConstraintLayout, so item_zones must have one as its
                    // root.
                    final CardBinding binding = new CardBinding((ConstraintLayout) view, txtPercent, txtSymbol, txtZone, 1);
                    return new ZoneViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ZoneViewHolder holder, int position) {
        final ZoneItem item = getItem(position);

        // Locale.ROOT keeps the upper-casing independent of the device language.
        holder.binding.tertiaryText.setText(item.getZone().toUpperCase(Locale.ROOT));
        holder.binding.secondaryText.setText(item.getCoin().getSymbol());
        final float percent = item.getCoin().getPercent();
        final Context context = holder.binding.getRoot().getContext();
        final StringBuilder builder = new StringBuilder();
        // A plus is added only above zero. So 2.0 becomes "+2.0%" in green, while 0.0 becomes
        // "0.0%" and -4.5 becomes "-4.5%", both red.
        if (percent > 0.0F) {
            builder.append('+');
        }
        holder.binding.primaryText.setText(builder.append(percent).append('%').toString());
        holder.binding.primaryText.setTextColor(ContextCompat.getColor(context, percent > 0 ? R.color.green : R.color.red));
    }

    public final class ZoneViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final CardBinding binding;

        public ZoneViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once when the holder is created; being an inner class lets it hand
            // ZoneAdapter.this to the handler.
            binding.getRoot().setOnClickListener(new ClickHandler3(
                    ZoneAdapter.this,
                    this,
                    10
            ));
        }
    }
}
