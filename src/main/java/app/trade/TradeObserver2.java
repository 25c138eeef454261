/*
 * Pushes observed updates onto a trade screen, with one Observer class serving four different
 * streams, chosen by an integer kind fixed at construction. onChanged switches on that kind and
 * casts the incoming value to match. A price refresh ignores the value and reads the quote from
 * the fragment's view model. Open-order lists go to one adapter, and an order type reconfigures
 * which price inputs are visible and what their hints say. A resource wrapper decides whether the
 * depth list is refilled from the view model. Every branch reads the fragment's binding and
 * adapters at call time, so a null binding fails at checkNotNull and an unassigned adapter throws
 * an uninitialized-property exception.
 */
package app.trade;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.trade.TradeFragment;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.syrolia.ui.UiAction;
import com.app.syrolia.databinding.FragmentTradeBinding;
import kotlin.collections.CollectionsKt;
import com.app.syrolia.trade.PriceQuote;
import app.api.Resource;
import app.di.ViewUtils;

/**
 * Uses the raw Observer type, so onChanged receives Object and each branch casts it itself; a
 * value of the wrong type for the kind fails with ClassCastException at the cast.
 */
public final class TradeObserver2 implements Observer {
    // 0: price display, 1: open orders, 2: order type, any other value: order book resource
    public final int theKind;

    /**
     * Shared target of every branch; its binding, adapters and view model are read fresh on each
     * call rather than cached, so they reflect the fragment's state when the value arrives.
     */
    public final TradeFragment fragment;

    /**
     * The kind is a plain int with no range check; any value other than 0, 1 or 2 falls to the
     * order-book branch, so kind 7 would treat every value as a Resource.
     */
    public TradeObserver2(final TradeFragment fragment, final int kind) {
        this.theKind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int var3 = this.theKind;
        switch (var3) {
            case 0: {
                TradeFragment fragment1 = this.fragment;
                int DEFAULT_POSITION = TradeFragment.DEFAULT_POSITION;
                // The value passed in is not used here; the quote is fetched from the view model,
                // and this null check skips the update entirely while no quote is set.
                if (fragment1.getViewModel().getPriceQuote() != null) {
                    PriceQuote quote = fragment1.getViewModel().getPriceQuote();
                    String currency;
                    // A quote currency of "TMN" is shown with the R.string.toman resource looked
                    // up through the binding's context; any other currency code is appended as it
                    // stands.
                    if (Intrinsics.areEqual(quote != null ? (String) quote.currency : null, "TMN")) {
                        FragmentTradeBinding binding = fragment1.binding;
                        Intrinsics.checkNotNull(binding);
                        currency = binding.root.getContext().getString(R.string.toman);
                    } else {
                        PriceQuote quote1 = fragment1.getViewModel().getPriceQuote();
                        currency = quote1 != null ? (String) quote1.currency : null;
                    }
                    FragmentTradeBinding binding = fragment1.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView text = binding.tvPrice;
                    PriceQuote quote2 = fragment1.getViewModel().getPriceQuote();
                    // The quote keeps its price as a String, which is parsed to BigDecimal before
                    // formatting; a non-numeric string throws NumberFormatException here. Example:
                    // price "125000" with currency "USDT" gives formatNumber's rendering of
                    // 125000, then a space, then USDT.
                    BigDecimal price = new BigDecimal(quote2 != null ? (String) quote2.price : null);
                    text.setText(ViewUtils.formatNumber(price) + " " + currency);
                }
                return;
            }
            case 1: {
                TradeFragment fragment1 = this.fragment;
                // Cast to a raw List with no check on its elements; the adapter is trusted to
                // accept them.
                List orders = (List) o;
                int DEFAULT_POSITION = TradeFragment.DEFAULT_POSITION;
                ListAdapter openOrderAdapter = fragment1.openOrderAdapter;
                if (openOrderAdapter != null) {
                    // ListAdapter diffs the new list in the background; the UiAction built from
                    // the fragment, the list and the constant 8 is the commit callback it runs
                    // once the new list has been applied.
                    openOrderAdapter.submitList(orders, new UiAction(fragment1, orders, 8));
                    return;
                } else {
                    // An unassigned adapter throws the Kotlin uninitialized-property exception
                    // naming openOrderAdapter; the throw null that follows is never reached and
                    // only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                    throw null;
                }
            }
            case 2: {
                TradeFragment fragment11 = this.fragment;
                final OrderType orderType = (OrderType) o;
                int DEFAULT_POSITION = TradeFragment.DEFAULT_POSITION;
                // The order type's string drives an exact, case-sensitive string switch, so
                // "Market" would fall to the default branch, and a null type throws
                // NullPointerException at the switch.
                String typeName = orderType.getType();
                // Fixed suffix reused by the stoplimit and default branches whenever the quote
                // currency is "TMN".
                String tomanSuffix = "(\u062a\u0648\u0645\u0627\u0646)";
                FragmentTradeBinding binding;
                EditText priceInput;

                switch (typeName) {
                    case "market":
                        // Each step re-reads fragment11.binding and checks it again instead of
                        // holding one checked local across the whole branch.
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.priceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.stopPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.priceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.stopPriceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.marketNotice);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice2;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceTitle);
                        // clearInputs runs after the visibility changes and before the hints are
                        // set, so text typed for the previous order type is dropped on every
                        // switch.
                        fragment11.clearInputs();
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        // The amount hint always names the base currency; in this branch both
                        // price hints take the quote currency code as it stands, with no "TMN"
                        // special case unlike the other branches.
                        binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + fragment11.getViewModel().getBaseCurrency() + ')');
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a (" + fragment11.getViewModel().getQuoteCurrency() + ')');
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a (" + fragment11.getViewModel().getQuoteCurrency() + ')');
                        break;
                    // Limit orders show only the plain price row and title, and hide the stop row,
                    // the extra row and the market notice.
                    case "limit":
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.stopPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.stopPriceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice2;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.marketNotice);
                        fragment11.clearInputs();
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + fragment11.getViewModel().getBaseCurrency() + ')');
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        // For "TMN" the hint is a fixed string rather than the code in
                        // parentheses. edtPrice2 and edtPrice end up with the same text, since the
                        // second call only writes the test negated with its two results swapped.
                        binding.edtPrice2.setHint(Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f (\u062a\u0648\u0645\u0627\u0646)"
                                : "\u0642\u06cc\u0645\u062a (" + fragment11.getViewModel().getQuoteCurrency() + ')');
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice.setHint(!Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "\u0642\u06cc\u0645\u062a (" + fragment11.getViewModel().getQuoteCurrency() + ')'
                                : "\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f (\u062a\u0648\u0645\u0627\u0646)");
                        break;
                    // Stop-limit shows both the price and stop-price rows. edtPrice2 and edtPrice
                    // get different fixed prefixes, each followed by either the shared TMN suffix
                    // or the currency code in parentheses.
                    case "stoplimit":
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.stopPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.stopPriceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.marketNotice);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice2;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice;
                        ViewUtils.adjustSpacing(priceInput, 10.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.extraPriceTitle);
                        fragment11.clearInputs();
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + fragment11.getViewModel().getBaseCurrency() + ')');
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644\u200c\u0634\u062f\u0646 " + (Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "(\u062a\u0648\u0645\u0627\u0646)"
                                : "(" + fragment11.getViewModel().getQuoteCurrency() + ')'));
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f " + (!Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "(" + fragment11.getViewModel().getQuoteCurrency() + ')'
                                : tomanSuffix));
                        break;
                    default:
                        // Any other order type gets the full layout with every price field
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.hide(binding.marketNotice);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.stopPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.priceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.stopPriceTitle);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice2;
                        // Spacing 0 here against 10 in the three named types; this is also the
                        // only branch that shows extraPriceLayout and its title.
                        ViewUtils.adjustSpacing(priceInput, 0.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        priceInput = binding.edtPrice;
                        ViewUtils.adjustSpacing(priceInput, 0.0F);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.extraPriceLayout);
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewUtils.show(binding.extraPriceTitle);
                        fragment11.clearInputs();
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        // All three price inputs get hints in this branch, and edtPrice3 is
                        // written nowhere else in this observer. The amount hint is set last here,
                        // which has no effect on the result.
                        binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f" + (Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "(\u062a\u0648\u0645\u0627\u0646)"
                                : "(" + fragment11.getViewModel().getQuoteCurrency() + ')'));
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644\u200c\u0634\u062f\u0646 " + (Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "(\u062a\u0648\u0645\u0627\u0646)"
                                : "(" + fragment11.getViewModel().getQuoteCurrency() + ')'));
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtPrice3.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f " + (!Intrinsics.areEqual(fragment11.getViewModel().getQuoteCurrency(), "TMN")
                                ? "(" + fragment11.getViewModel().getQuoteCurrency() + ')'
                                : tomanSuffix));
                        binding = fragment11.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + fragment11.getViewModel().getBaseCurrency() + ')');
                        break;
                }

                // Runs after whichever branch was taken, so a price held in the view model is
                // applied after clearInputs and is not wiped by it; null means nothing is pending.
                String pendingPrice = fragment11.getViewModel().getPendingPrice();
                if (pendingPrice != null) {
                    fragment11.getViewModel().applyPendingPrice(pendingPrice);
                }
                return;
            }
            // Reached by every kind other than 0, 1 and 2, each value being cast to Resource.
            default: {
                TradeFragment fragment1 = this.fragment;
                Resource resource = (Resource) o;
                int DEFAULT_POSITION = TradeFragment.DEFAULT_POSITION;
                // Status decides only whether to refresh or report an error; the orders themselves
                // come from the view model, not from the resource.
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        // The depth mode is read from the view model's observable at the moment
                        // the resource arrives, so a mode change alone does not refresh the list
                        // until the next resource.
                        DepthMode mode = fragment1.getViewModel().depthMode.getValue();
                        ListAdapter buyAdapterTrade;
                        List list;
                        // BIDS shows buy orders and ASKS sell orders, both through
                        // buyAdapterTrade. toList copies the collection, so the adapter holds a
                        // separate list instance from the view model's.
                        if (mode == DepthMode.BIDS) {
                            buyAdapterTrade = fragment1.buyAdapterTrade;
                            if (buyAdapterTrade == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                throw null;
                            }
                            list = CollectionsKt.toList(fragment1.getViewModel().getAllBuyOrders());
                        } else if (mode == DepthMode.ASKS) {
                            buyAdapterTrade = fragment1.buyAdapterTrade;
                            if (buyAdapterTrade == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                throw null;
                            }
                            list = CollectionsKt.toList(fragment1.getViewModel().getAllSellOrders());
                        } else {
                            // CLEAR empties the adapter with submitList(null); any other mode,
                            // including null when the observable has no value, leaves the list
                            // untouched. Both paths break out before the shared submit below.
                            if (mode == DepthMode.CLEAR) {
                                ListAdapter clearedAdapter = fragment1.buyAdapterTrade;
                                if (clearedAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                    throw null;
                                }
                                clearedAdapter.submitList(null);
                            }
                            break;
                        }
                        buyAdapterTrade.submitList(list);
                        break;
                    }
                    case ERROR:
                        // Errors hand the resource's message to showError; every status other than
                        // SUCCESS and ERROR does nothing.
                        ViewUtils.showError(fragment1, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
