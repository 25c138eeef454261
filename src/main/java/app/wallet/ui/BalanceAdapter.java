/*
 * Shows BalanceItem rows in a RecyclerView and reports a tapped row's item to a
 * BalanceItemListener. onCreateViewHolder inflates the row layout and binds its six child views.
 * onBindViewHolder fills in the symbol, name, price, amount and total for one item, then loads a
 * round logo with Glide. The valuesVisible flag is taken from G.valuesShown on each submitList and
 * decides whether amount and total are shown or replaced by a hidden placeholder string.
 * G.displayCurrency chooses which total field and currency word appear.
 */
package app.wallet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.binding.ItemBalanceBinding;
import app.syrolia.ui.ItemDiffCallback;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import util.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;
import kotlin.text.StringsKt;
import app.di.ViewUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public final class BalanceAdapter extends ListAdapter<BalanceItem, BalanceAdapter.BalanceViewHolder> {
    /**
     * Read by onBindViewHolder for every row, so all rows bound after a change follow the same
     * setting.
     */
    public boolean valuesVisible;
    /**
     * Used by the view holders' click handlers.
     */
    public final BalanceItemListener listener;

    /**
     * valuesVisible is reset from G.valuesShown on every submit, so any value set before a submit is
     * overwritten.
     */
    @Override
    public final void submitList(List<BalanceItem> list, Runnable runnable) {
        super.submitList(list, runnable);
        valuesVisible = G.valuesShown;
    }

    @Override
    public final void onBindViewHolder(BalanceViewHolder holder, int i) {
        Object item = getItem(i);
        BalanceItem balanceItem = (BalanceItem) item;
        ItemBalanceBinding binding = holder.binding;
        // A symbol equal to "TMN" in any letter case shows a string resource here, and its name
        // line shows "TMN" instead of the item's name. Upper-casing with Locale.ROOT keeps the
        // comparison independent of the device language.
        binding.txtSymbol.setText(Intrinsics.areEqual(balanceItem.getSymbol().toUpperCase(Locale.ROOT), "TMN")
                ? binding.getRoot().getContext().getString(R.string.toman)
                : balanceItem.getSymbol().toUpperCase(Locale.ROOT));
        binding.txtName.setText(Intrinsics.areEqual(balanceItem.getSymbol().toUpperCase(Locale.ROOT), "TMN")
                ? "TMN" : balanceItem.getName());
        AppCompatTextView txtValue = (AppCompatTextView) binding.txtValue;
        // The amount string is parsed as a BigDecimal, and compareTo ignores scale, so both "0"
        // and "0.00" hide the value line. 8 is View.GONE and 0 is View.VISIBLE.
        txtValue.setVisibility(new BigDecimal(balanceItem.getAmount()).compareTo(BigDecimal.ZERO) == 0 ? 8 : 0);
        // The price is shown as given after a '$' prefix, with no number formatting.
        binding.txtPrice.setText(StringBuilders.of('$').append(balanceItem.getPrice()).toString());
        ((AppCompatTextView) binding.txtValue).setText(valuesVisible
                ? balanceItem.getSymbol().toUpperCase(Locale.ROOT) + " "
                        + ViewUtils.formatNumber(new BigDecimal(balanceItem.getAmount()))
                : binding.getRoot().getContext().getString(R.string.hidden));
        ((AppCompatTextView) binding.txtTotal).setText(valuesVisible
                ? Intrinsics.areEqual(G.displayCurrency, "TMN")
                    ? ViewUtils.formatTotal(balanceItem.getTotal_tmn()) + " \u062a\u0648\u0645\u0627\u0646"
                    : ViewUtils.formatTotal(balanceItem.getTotal()) + " \u062a\u062a\u0631"
                : binding.getRoot().getContext().getString(R.string.hidden));
        // Styling covers the text from index 0 up to the first space; for a total text whose first
        // space is at index 4, the range is 0 to 4. If there is no space, indexOf returns -1. Any
        // exception raised while styling is caught and ignored, so the row keeps its plain text
        // and binding goes on.
        try {
            // The number ends at the first space; the currency name follows it
            CharSequence total = ((AppCompatTextView) binding.txtTotal).getText();
            AppCompatTextView textView = (AppCompatTextView) binding.txtTotal;
            int nonNumericValueStart = StringsKt.indexOf(total, " ", 0, false);
            ViewUtils.setRelativeSize(textView, 1.2F, 0, nonNumericValueStart);
            AppCompatTextView textView2 = (AppCompatTextView) binding.txtTotal;
            ViewUtils.styleRange(textView2, 0, nonNumericValueStart);
        } catch (Exception ignored) {}
        ((RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot())
                .load(binding.getRoot().getContext()
                        .getString(R.string.coin_logo, balanceItem.getSymbol() != null ? balanceItem.getSymbol().toLowerCase(Locale.ROOT) : null))
                .transform(new CircleCrop())).circleCrop())
                .into(binding.imgBalance);
    }

    @Override
    public final BalanceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The false flag inflates without attaching to parent, because RecyclerView attaches row
        // views itself.
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_balance, parent, false);
        // missingId is updated before each lookup, so the exception below names the first child
        // view that was not found. Each nested level runs only when the previous view was present.
        int missingId = R.id.imgBalance;
        ImageView imgBalance = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBalance);
        if (imgBalance != null) {
            missingId = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                missingId = R.id.txtPrice;
                TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                if (txtPrice != null) {
                    missingId = R.id.txtSymbol;
                    TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                    if (txtSymbol != null) {
                        missingId = R.id.txtTotal;
                        AppCompatTextView txtTotal = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtTotal);
                        if (txtTotal != null) {
                            missingId = R.id.txtValue;
                            AppCompatTextView txtValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtValue);
                            if (txtValue != null) {
                                ItemBalanceBinding binding = new ItemBalanceBinding((ConstraintLayout) view, imgBalance,
                                        txtName, txtPrice, txtSymbol, txtTotal, txtValue);
                                return new BalanceViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName gives the full name of that
        // ID for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener is kept for the click handlers that each BalanceViewHolder installs.
     */
    public BalanceAdapter(BalanceItemListener setOnBalanceItemActionListener) {
        super(new ItemDiffCallback(8));
        this.listener = setOnBalanceItemActionListener;
    }

    /**
     * Declared as an inner, non-static class so its click handler can call the adapter's getItem
     * and reach listener.
     */
    public final class BalanceViewHolder extends RecyclerView.ViewHolder {
        public final ItemBalanceBinding binding;

        public BalanceViewHolder(ItemBalanceBinding paramItemBalanceBinding) {
            super(paramItemBalanceBinding.getRoot());
            this.binding = paramItemBalanceBinding;
            // Passes the clicked row's item to the listener
            paramItemBalanceBinding.getRoot().setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
                // position, such as during a removal. A click in that state is dropped.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != -1) {
                    listener.onBalanceItemClick(getItem(adapterPosition));
                }
            });
        }
    }
}
