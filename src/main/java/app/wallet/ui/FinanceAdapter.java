/*
 * Shows Finance items in a RecyclerView, each row with a title, a color swatch and a percentage
 * that is either printed or masked. ListAdapter diffs new lists through SpendDiffCallback. The
 * show-or-hide flag is copied from a global setting whenever the two-argument submitList runs, so
 * a change to that setting reaches rows only when they are bound after such a submit. Row taps go
 * to the FinanceActionListener with the item at the row's current position.
 */
package app.wallet.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Finance;

import app.core.ItemBalanceMarketBinding;
import app.syrolia.ui.SpendDiffCallback;
import util.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.List;

public final class FinanceAdapter extends ListAdapter<Finance, FinanceAdapter.FinanceViewHolder> {

    public final FinanceActionListener listener;

    /**
     * Decides in onBindViewHolder whether the percentage or the hidden text is shown.
     */
    public boolean showPercent;

    @Override
    public void submitList(@Nullable List<Finance> list, @Nullable Runnable commitCallback) {
        super.submitList(list, commitCallback);
        // Read after the list is handed to the differ; rows that are already bound keep their old
        // text until they are rebound.
        showPercent = G.valuesShown;
    }

    public FinanceAdapter(FinanceActionListener listener) {
        super(new SpendDiffCallback(8));
        this.listener = listener;
    }

    public final class FinanceViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        public final ItemBalanceMarketBinding binding;

        public FinanceViewHolder(ItemBalanceMarketBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
            // The click handler looks the item up at tap time, so it follows moves; the position
            // check skips a row that has been removed and reports NO_POSITION (-1).
            FinanceAdapter adapter = FinanceAdapter.this;
            ((LinearLayout) binding.rootView).setOnClickListener(v -> { if (getAbsoluteAdapterPosition() >= 0) adapter.listener.onFinanceAction(getItem(getAbsoluteAdapterPosition())); });
        }
    }

    @NonNull
    @Override
    public FinanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_finance, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.txtPercent;
        // Each view that is found moves missingId on to the next lookup, so the exception below
        // names the first missing view, e.g. a layout without txtTitle reports txtTitle.
        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
        if (txtPercent != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                missingId = R.id.viewColor;
                View viewColor = ViewBindings.findChildViewById(view, R.id.viewColor);
                if (viewColor != null) {
                    ItemBalanceMarketBinding binding = new ItemBalanceMarketBinding((LinearLayout) view, txtPercent, txtTitle, viewColor, 4);
                    return new FinanceViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull FinanceViewHolder holder, int position) {
        // A "TMN" title is swapped for the localized toman string, and other titles are shown as
        // given. The percent is rounded half-up to two places through a BigDecimal built from its
        // string form, then turned back into a float, so 12.345 prints "12.35%" and 5 prints
        // "5.0%". getColor must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        Finance financeItem = getItem(position);
        ((TextView) holder.binding.txtTitle).setText("TMN".equals(financeItem.getTitle()) ? ((LinearLayout) holder.binding.rootView).getContext().getString(R.string.toman) : financeItem.getTitle());
        ((TextView) holder.binding.txtPercent).setText(showPercent ?
                new BigDecimal(String.valueOf(financeItem.getPercent())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "%"
                : ((LinearLayout) holder.binding.rootView).getContext().getString(R.string.hidden));
        ((View) holder.binding.viewColor).setBackgroundColor(Color.parseColor(financeItem.getColor()));
    }


}
