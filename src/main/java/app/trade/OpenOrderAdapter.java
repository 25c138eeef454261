/*
 * Shows OpenOrder items in a RecyclerView. ListAdapter compares each submitted list using an
 * OrderDiffCallback. onCreateViewHolder inflates item_open_order and collects its child views into
 * a ChangeMobileBinding. onBindViewHolder fills that binding from one order: date, type and side
 * label, market, amount, price, optional stop price, and filled percent. Each view holder attaches
 * its own click listeners when it is created, and each is given the holder and this adapter. The
 * adapter holds the OpenOrderActionListener passed to its constructor.
 */
package app.trade;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.OrderDiffCallback;
import app.binding.ChangeMobileBinding;
import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.SliderClickListener;
import app.di.ViewUtils;
import util.LayoutInflaterHelper;
import com.app.syrolia.R;
import com.app.syrolia.trade.OpenOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class OpenOrderAdapter extends ListAdapter<OpenOrder, OpenOrderAdapter.OpenOrderViewHolder> {

    /**
     * Holds the binding for one row. Its listeners are set once here, not on each bind, so one
     * holder serves every order it is later bound to.
     */
    public final class OpenOrderViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public final ChangeMobileBinding binding;
        public OpenOrderViewHolder(ChangeMobileBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
            // The row root, the market label and the cancel button each get their own listener
            // object, built from this holder and the enclosing adapter.
            binder.getRoot().setOnClickListener(new ClickHandler2(OpenOrderAdapter.this, this, 10));
            ((TextView) binder.txtMarket).setOnClickListener(new SliderClickListener(this, OpenOrderAdapter.this, 15));
            binder.btnCancel.setOnClickListener(new ClickDispatcher(this, OpenOrderAdapter.this, 17));
        }
    }

    /**
     * The OpenOrderActionListener passed to the constructor, kept for the whole life of the
     * adapter.
     */
    public final OpenOrderActionListener listener;

    public OpenOrderAdapter(OpenOrderActionListener setOnOpenOrderActionListener) {
        super(new OrderDiffCallback(12));
        this.listener = setOnOpenOrderActionListener;
    }

    /**
     * Bind reads every value from the order at this position. An order with amount, price or
     * filled text that BigDecimal cannot parse throws here. An amount of zero makes the percent
     * division throw ArithmeticException.
     */
    @Override
    public void onBindViewHolder(OpenOrderViewHolder binder, int position) {
        String tr;
        Object obj = getItem(position);
        OpenOrder orderItem = (OpenOrder)obj;
        ((TextView) binder.binding.txtDate).setText(ViewUtils.formatDate(orderItem.getTs(), "Y/m/d - H:i:s"));
        String type1 = orderItem.getOrderType();
        // Locale.ROOT lowercases the same way on every device. Without it, a locale-specific case
        // mapping could turn "limit" into a word that no longer matches.
        Locale rs = Locale.ROOT;
        String type = ((String)type1).toLowerCase(rs);
        // The hash picks a case, and the equals check inside confirms the exact word. Only "limit"
        // and "stoplimit" get their own labels; any other type, in any case, gets the market
        // label.
        switch (type.hashCode()) {
            case 102976443: {
                if (type.equals("limit")) {
                    tr = "قیمت معین";
                    break;
                }
                tr = "بازار";
                break;
            }
            case 1641805049: {
                if (type.equals("stoplimit")) {
                    tr = "حدضرر";
                    break;
                }
                tr = "بازار";
                break;
            }
            default: {
                tr = "بازار";
            }
        }
        String side = orderItem.getSide();
        String sd = ((String)side).toLowerCase(rs);

        // Only "sell" and "buy" map to a side label. Any other side leaves an empty string, so
        // txtType then ends with a bare slash.
        if (Intrinsics.areEqual((Object)sd, (Object)"sell")) {
            sd = "فروش";
        } else {
            sd = Intrinsics.areEqual((Object)sd, (Object)"buy") ? "خرید" : "";
        }
        // The label is type and side joined by '/', for example the limit label, then '/', then
        // the buy label.
        binder.binding.txtType.setText((CharSequence)(tr + '/' + sd));
        ((TextView) binder.binding.txtMarket).setText(orderItem.getMarket());
        ((TextView) binder.binding.txtAmount).setText(orderItem.getAmount());
        ((TextView) binder.binding.txtPrice).setText(ViewUtils.formatPrice(new BigDecimal(orderItem.getPrice())));

        String type2 = orderItem.getOrderType();

        String ot = ((String)type2).toLowerCase(rs);

        // The stop price and its label are shown only for stoplimit orders and hidden otherwise.
        // This matters because a recycled row may still show them from the last order it was bound
        // to.
        if (Intrinsics.areEqual((Object)ot, (Object)"stoplimit")) {
            // A condition price of exactly "H" gives the prefix ">="; any other value, including
            // null, gives "<=".
            String string = Intrinsics.areEqual((Object)orderItem.getConditionPrice(), (Object)"H") ? ">=" : "<=";
            binder.binding.txtStopPrice.setText(string + ViewUtils.formatPrice(new BigDecimal(orderItem.getStopPrice())));
            ViewUtils.show(binder.binding.txtStopPrice);
            ViewUtils.show((TextView) binder.binding.stopLabel);
        } else {
            ViewUtils.hide(binder.binding.txtStopPrice);
            ViewUtils.hide((TextView) binder.binding.stopLabel);
        }
        // The filled share is filled times 100 divided by amount. For example, filled "0.5" and
        // amount "2" give 50.0 / 2 = 25.0, which shows as "25%" and sets the progress bar to 25.
        BigDecimal percent1 = new BigDecimal(orderItem.getFilled()).multiply(new BigDecimal(100));
        // divide with only a RoundingMode keeps the scale of the dividend, so the fraction past
        // that scale is rounded half-even. intValue then drops any fraction that remains.
        BigDecimal percent = percent1.divide(new BigDecimal(orderItem.getAmount()), RoundingMode.HALF_EVEN);
        ((TextView) binder.binding.txtPercent).setText(percent.intValue() + "%");
        ((ProgressBar) binder.binding.progressBar).setProgress(percent.intValue());
        Context root;
        int clr;
        // Color follows the side: "sell" in any case gives red, and every other side, including
        // unknown ones, gives green. The same color tints the percent, the type label and the
        // progress bar.
        if (!Intrinsics.areEqual(side.toLowerCase(rs), "sell")) {
            Context context1 = binder.binding.getRoot().getContext();
            root = context1;
            clr = R.color.green;
        } else {
            Context context2 = binder.binding.getRoot().getContext();
            root = context2;
            clr = R.color.red;
        }
        int color = ContextCompat.getColor(root, clr);
        ((TextView) binder.binding.txtPercent).setTextColor(color);
        binder.binding.txtType.setTextColor(color);

        ((ProgressBar) binder.binding.progressBar).setProgressTintList(ColorStateList.valueOf(color));
    }

    /**
     * Finds each required child in a fixed order and stops at the first one that is missing. The
     * id stored before each lookup is the one named in the exception.
     */
    @Override
    public OpenOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_open_order, parent, false);
        // Each lookup records its id first so a missing view can be reported by name
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.textView90;
                TextView textView90 = (TextView) ViewBindings.findChildViewById(view, R.id.textView90);
                if (textView90 != null) {
                    missingId = R.id.textView91;
                    TextView textView91 = (TextView) ViewBindings.findChildViewById(view, R.id.textView91);
                    if (textView91 != null) {
                        missingId = R.id.textView92;
                        TextView textView92 = (TextView) ViewBindings.findChildViewById(view, R.id.textView92);
                        if (textView92 != null) {
                            missingId = R.id.txtAmount;
                            TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                            if (txtAmount != null) {
                                missingId = R.id.txtDate;
                                TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                                if (txtDate != null) {
                                    missingId = R.id.txtMarket;
                                    TextView txtMarket = (TextView) ViewBindings.findChildViewById(view, R.id.txtMarket);
                                    if (txtMarket != null) {
                                        missingId = R.id.txtPercent;
                                        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                                        if (txtPercent != null) {
                                            missingId = R.id.txtPrice;
                                            TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                                            if (txtPrice != null) {
                                                missingId = R.id.txtStopPrice;
                                                TextView txtStopPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtStopPrice);
                                                if (txtStopPrice != null) {
                                                    missingId = R.id.txtType;
                                                    TextView txtType = (TextView) ViewBindings.findChildViewById(view, R.id.txtType);
                                                    if (txtType != null) {
                                                        ChangeMobileBinding binding = new ChangeMobileBinding((ConstraintLayout) view,
                                                                btnCancel, progressBar, textView90, textView91, textView92,
                                                                txtAmount, txtDate, txtMarket, txtPercent, txtPrice,
                                                                txtStopPrice, txtType);
                                                        return new OpenOrderViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id's resource name is given in the
        // exception message, so a broken layout fails at creation time with the name of the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
