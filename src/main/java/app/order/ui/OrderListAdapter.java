/*
 * Shows orders in a RecyclerView list, with one item_order row per order. onCreateViewHolder
 * inflates a row and gathers its eight TextViews into a SupportBinding, and fails if any of them
 * is absent. onBindViewHolder fills the row from the Order at that position: market, time, type
 * and side, status label and colors, filled and total amount, and price. Each row root gets a
 * ClickHandler2 built from this adapter and the holder, and the OrderClickListener is kept in
 * listener.
 */
package app.order.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderStatus;
import com.app.syrolia.trade.OrderType;

import app.di.ViewUtils;

import util.LayoutInflaterHelper;

import java.math.BigDecimal;
import java.util.Locale;

import app.binding.SupportBinding;

import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter extends ListAdapter {
    public final OrderClickListener listener;

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public static final int STABLE = 0;
        public final SupportBinding binding;

        /**
         * The click handler is attached once, when the holder is created, not again on each bind.
         */
        public OrderViewHolder(SupportBinding supportBinding) {
            super(supportBinding.getRoot());
            this.binding = supportBinding;
            supportBinding.getRoot().setOnClickListener(new ClickHandler2(OrderListAdapter.this, this, 4));
        }
    }

    public OrderListAdapter(OrderClickListener setOnOrderActionListener) {
        super(new ItemDiffCallback(4));
        // A null listener is rejected here, before it is stored.
        Intrinsics.checkNotNullParameter(setOnOrderActionListener, "setOnOrderActionListener");
        this.listener = setOnOrderActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        Intrinsics.checkNotNullParameter(orderViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Order order = (Order) item;
        TextView textView = orderViewHolder.binding.txtMarket;
        textView.setText(order.getMarket());
        TextView textView2 = (TextView) orderViewHolder.binding.txtTime;
        textView2.setText(ViewUtils.formatDate(order.getTimestamp(), "Y/m/d - H:i:s"));
        // Type and side are lower-cased with Locale.ROOT, so "LIMIT", "Limit" and "limit" all
        // match, and the result does not depend on the device locale.
        String type = order.getType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Anything else, "market" included, counts as a market order.
        OrderType orderType = OrderType.MARKET;
        int typeHash = type.hashCode();
        // The hash comparison only narrows the cases and equals decides, so LIMIT is chosen only
        // for "limit" and STOP_LIMIT only for "stoplimit".
        if (typeHash == 102976443 && type.equals("limit")) {
            orderType = OrderType.LIMIT;
        } else if (typeHash == 1641805049 && type.equals("stoplimit")) {
            orderType = OrderType.STOP_LIMIT;
        }
        String orderTypeText = orderType.toString();
        String side = order.getSide().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(side, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        TextView textView3 = (TextView) orderViewHolder.binding.txtType;
        // The text is the order type, a slash, then the sell or buy label; for any other side,
        // nothing follows the slash. For example, type "StopLimit" with side "SELL" gives
        // STOP_LIMIT's text, a slash and the sell label.
        textView3.setText(orderTypeText + "/" + (Intrinsics.areEqual(side, "sell") ? "فروش" : Intrinsics.areEqual(side, "buy") ? "خرید" : ""));
        TextView textView4 = (TextView) orderViewHolder.binding.txtStatus;
        textView4.setText(OrderStatus.Companion.labelOf(order.getStatus()));
        TextView textView5 = (TextView) orderViewHolder.binding.txtStatus;
        String statusForTint = order.getStatus();
        int statusHash = statusForTint.hashCode();
        // Status is compared as given, without lower-casing. It gets #07c38b only when it equals
        // "filled" or "trigged", #757575 only for "cancelled", and #f2bb08 for anything else. The
        // background uses the same RGB with 10 as the leading alpha byte, which gives a faint tint
        // of the text color.
        textView5.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(statusHash != -1274499742 ? statusHash != -1059891798 ? (statusHash == 476588369 && statusForTint.equals("cancelled")) ? "#10757575" : "#10f2bb08" : !statusForTint.equals("trigged") ? "#10f2bb08" : "#1007c38b" : !statusForTint.equals("filled") ? "#10f2bb08" : "#1007c38b")));
        TextView textView6 = (TextView) orderViewHolder.binding.txtStatus;
        String statusForText = order.getStatus();
        int statusHash2 = statusForText.hashCode();
        // This uses the same mapping as the tint above, but at full opacity. Changing a status
        // color means editing both expressions.
        textView6.setTextColor(Color.parseColor(statusHash2 != -1274499742 ? statusHash2 != -1059891798 ? (statusHash2 == 476588369 && statusForText.equals("cancelled")) ? "#757575" : "#f2bb08" : !statusForText.equals("trigged") ? "#f2bb08" : "#07c38b" : !statusForText.equals("filled") ? "#f2bb08" : "#07c38b"));
        TextView textView7 = orderViewHolder.binding.txtAmount;
        // The filled amount comes first, so 0.5 filled of 2 reads 0.5/2.
        textView7.setText(order.getFilledAmount() + "/" + order.getAmount());
        TextView textView8 = (TextView) orderViewHolder.binding.txtPrice;
        textView8.setText(ViewUtils.formatNumber(new BigDecimal(order.getPrice())));
        TextView textView9 = (TextView) orderViewHolder.binding.txtType;
        // The lower-cased side is compared, so only "sell" in any case is red and everything
        // else is green.
        textView9.setTextColor(ContextCompat.getColor(orderViewHolder.binding.getRoot().getContext(), Intrinsics.areEqual(side, "sell") ? R.color.red : R.color.green));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_order, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // below names exactly that view. The lookups run in a fixed order and stop at the first
        // absent ID.
        int missingId = R.id.textView85;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, missingId);
        if (textView != null) {
            missingId = R.id.textView86;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (textView2 != null) {
                missingId = R.id.txtAmount;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                if (textView3 != null) {
                    missingId = R.id.txtMarket;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (textView4 != null) {
                        missingId = R.id.txtPrice;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                        if (textView5 != null) {
                            missingId = R.id.txtStatus;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                            if (textView6 != null) {
                                missingId = R.id.txtTime;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                                if (textView7 != null) {
                                    missingId = R.id.txtType;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                                    if (textView8 != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new OrderViewHolder(new SupportBinding((ConstraintLayout) itemView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and getResourceName turns that ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
