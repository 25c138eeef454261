/*
 * Turns trade-screen LiveData updates into UI changes on TradeFragment, and the int given at
 * construction picks one of three handlers in onChanged. Handler 0 handles a submitted-order
 * Resource: it refreshes the main view model and, on success, empties the inputs and reloads the
 * selected market. On error it shows a message and marks the input that matches a known price
 * error. Handler 1 redraws the buy/sell tabs, side header and total line for a TradeSide. Any
 * other value fills the order-book adapter from a depth Resource, following the current depth
 * filter.
 */
package app.trade;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.math.BigDecimal;
import java.util.List;

import app.api.Resource;
import com.app.syrolia.databinding.FragmentTradeBinding;
import app.di.ViewUtils;
import androidx.core.content.ContextCompat;
import com.app.syrolia.trade.PriceQuote;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance observes one LiveData, and its classId fixes which branch of onChanged it runs for
 * its whole life. This lets the same class receive values of different types (Resource, TradeSide)
 * through an Object parameter.
 */
public final class TradeFragmentObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * Branch selector: 0 and 1 pick the first two handlers, and any other value falls to the depth
     * handler.
     */
    public final int $r8$classId;
    /**
     * The fragment whose binding, view model and adapters every handler reads, kept for as long as
     * this observer exists.
     */
    public final TradeFragment this$0;

    public TradeFragmentObserver(TradeFragment tradeFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                TradeFragment fragment = this.this$0;
                Resource resource = (Resource) obj;
                // This guards the captured fragment, not obj, so a null value fails later, at
                // resource.status.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The refresh runs before the status is read, so it happens for success, error and
                // any other status alike.
                ViewUtils.getMainViewModel(fragment).refresh();
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        // Each field access re-reads fragment.binding and asserts it is non-null.
                        // If the view is gone when an update arrives, checkNotNull throws instead
                        // of writing to a stale view.
                        FragmentTradeBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.stopPriceInput.setText("");
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.priceInput.setText("");
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.amountInput.setText("");
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.totalInput.setText("");
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.quantityInput.setText("");
                        // clearInputs runs after the five setText calls; what else it resets is
                        // decided inside TradeFragment.
                        fragment.clearInputs();
                        // The fix market is copied from the main activity's current selection
                        // before loadData, so the reload targets the market selected right now.
                        fragment.getViewModel().setFixMarket(ViewUtils.getMainActivity(fragment).getSelectedMarket());
                        fragment.getViewModel().loadData();
                        // Live updates start only when G.isGuest is false. When it is
                        // true, the data is loaded once and nothing more.
                        if (!G.isGuest) {
                            fragment.getViewModel().startLiveUpdates();
                        }
                        break;
                    }
                    case ERROR: {
                        String message = resource.message;
                        // A null message skips the known-code switch and goes straight to the
                        // generic toast at the end.
                        if (message != null) {
                            // Known price errors highlight the offending field and reset it after a delay
                            Function0<Unit> action = null;
                            // Exact string match on the error code; any other code leaves action
                            // null.
                            switch (message) {
                                case "STOPPRICE_SHOULD_LESS_ERROR": {
                                    FragmentTradeBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.stopPriceInput.requestFocus();
                                    ViewUtils.showToast(fragment, "\u062f\u0631 \u0633\u0641\u0627\u0631\u0634 \u0641\u0631\u0648\u0634 \u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0627\u0632 \u0642\u06cc\u0645\u062a \u0641\u0639\u0644\u06cc \u0628\u0627\u0632\u0627\u0631 \u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f");
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    // The highlight color and the larger size stay on the field
                                    // until the action posted below runs.
                                    binding.stopPriceInput.setTextColor(Color.parseColor("#f2bb08"));
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.stopPriceInput.setTextSize(15.0f);
                                    // Both stop-price cases style the same field but hand
                                    // different action classes to the delayed post.
                                    action = new TradeLabelBStyleA(fragment);
                                    break;
                                }
                                case "SELLPRICE_SHOULD_GREATER_ERROR": {
                                    FragmentTradeBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.requestFocus();
                                    ViewUtils.showToast(fragment, "\u062f\u0631 \u0633\u0641\u0627\u0631\u0634 \u0641\u0631\u0648\u0634 \u0642\u06cc\u0645\u062a \u0627\u0632 \u0642\u06cc\u0645\u062a \u0641\u0639\u0644\u06cc \u0628\u0627\u0632\u0627\u0631 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f");
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.setTextColor(Color.parseColor("#f2bb08"));
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.setTextSize(15.0f);
                                    action = new TradeLabelAStyleA(fragment);
                                    break;
                                }
                                case "STOPPRICE_SHOULD_GREATER_ERROR": {
                                    FragmentTradeBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.stopPriceInput.requestFocus();
                                    ViewUtils.showToast(fragment, "\u062f\u0631 \u0633\u0641\u0627\u0631\u0634 \u062e\u0631\u06cc\u062f \u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0627\u0632 \u0642\u06cc\u0645\u062a \u0641\u0639\u0644\u06cc \u0628\u0627\u0632\u0627\u0631 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f");
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.stopPriceInput.setTextColor(Color.parseColor("#f2bb08"));
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.stopPriceInput.setTextSize(15.0f);
                                    action = new TradeLabelBStyleB(fragment);
                                    break;
                                }
                                case "BUYPRICE_SHOULD_LESS_ERROR": {
                                    FragmentTradeBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.requestFocus();
                                    ViewUtils.showToast(fragment, "\u062f\u0631 \u0633\u0641\u0627\u0631\u0634 \u062e\u0631\u06cc\u062f \u0642\u06cc\u0645\u062a \u0627\u0632 \u0642\u06cc\u0645\u062a \u0641\u0639\u0644\u06cc \u0628\u0627\u0632\u0627\u0631 \u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f");
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.setTextColor(Color.parseColor("#f2bb08"));
                                    binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.priceInput.setTextSize(15.0f);
                                    action = new TradeLabelAStyleB(fragment);
                                    break;
                                }
                                default:
                                    break;
                            }
                            // A known code returns here once its action is scheduled 1000 ms
                            // later, so the raw code is never toasted. Only unknown codes and a
                            // null message reach the toast below.
                            if (action != null) {
                                ViewUtils.postDelayed(fragment, 1000L, action);
                                break;
                            }
                        }
                        // Example: a message "SOME_OTHER_CODE" matches no case, action stays null,
                        // and this toast shows that string unchanged.
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    }
                    // Any other status does nothing beyond the refresh above.
                    default:
                        break;
                }
                return;
            }
            case 1: {
                TradeFragment fragment = this.this$0;
                TradeSide tradeSide = (TradeSide) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pair is split on "_" and element 0 is used as the base asset in the header.
                // For example, "BTC_USDT" gives ["BTC", "USDT"], so the header gets "BTC".
                String marketPair = fragment.getViewModel().getMarketPair();
                List list;
                if (marketPair != null) {
                    // With limit 0 every part is kept; a pair with no "_" yields a one-element
                    // list holding the whole pair.
                    list = StringsKt.split(marketPair, new String[]{"_"}, false, 0);
                } else {
                    list = null;
                }
                FragmentTradeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View view = binding.sideHeader;
                // The drawable depends on G.isGuest. Its level is set per side below: 0
                // for buy, 1 for sell.
                view.setBackgroundResource(G.isGuest ? R.drawable.bg_login : R.drawable.bg_sale_buy);
                // ordinal()+1 maps null to -1. Value 1, the first constant, is handled as buy and
                // value 2 as sell.
                int sideIndex;
                if (tradeSide == null) {
                    sideIndex = -1;
                } else {
                    sideIndex = tradeSide.ordinal() + 1;
                }
                // This label stays as-is when G.isGuest is true. Otherwise it is replaced
                // by the side word plus the base asset.
                String text = "\u0648\u0631\u0648\u062f";
                TradeSide selectedSide;
                if (sideIndex != 1) {
                    if (sideIndex != 2) {
                        // A null side, or any constant past the second, returns without touching
                        // the tabs, though the header background was already replaced above.
                        return;
                    }
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.sellTab.setSelected(true);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // -1 is opaque white as an ARGB int; the unselected tab takes the secondary
                    // text color instead.
                    binding.sellTab.setTextColor(-1);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.buyTab.setSelected(false);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.buyTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // setBackgroundResource above installed a fresh drawable, and its level is set
                    // here, so each side change reapplies it.
                    binding.sideHeader.getBackground().setLevel(1);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView textView = binding.sideHeader;
                    if (!G.isGuest) {
                        StringBuilder builder = new StringBuilder("\u0641\u0631\u0648\u0634 ");
                        String baseAsset = "";
                        if (list != null) {
                            // Example: pair "ETH_USDT" makes the header the sell word, a space and
                            // "ETH". An empty base asset is used if the pair is null.
                            String first = (String) list.get(0);
                            if (first != null) {
                                baseAsset = first;
                            }
                        }
                        text = builder.append(baseAsset).toString();
                    }
                    textView.setText(text);
                    // The sell branch rewrites totalText whenever a quote exists, whatever
                    // G.isGuest is. The buy branch only does so when it is false.
                    if (fragment.getViewModel().getPriceQuote() != null) {
                        PriceQuote priceQuote = fragment.getViewModel().getPriceQuote();
                        String string;
                        // Currency code "TMN" is replaced by the localized R.string.toman text;
                        // any other code is appended as it stands.
                        if (Intrinsics.areEqual(priceQuote != null ? priceQuote.currency : null, "TMN")) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            string = binding.root.getContext().getString(R.string.toman);
                        } else {
                            priceQuote = fragment.getViewModel().getPriceQuote();
                            string = priceQuote != null ? priceQuote.currency : null;
                        }
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        priceQuote = fragment.getViewModel().getPriceQuote();
                        // The quote price is parsed into a BigDecimal and formatted by
                        // ViewUtils.formatAmount, then followed by a space and the currency text.
                        // The quote is read afresh from the view model for each use.
                        binding.totalText.setText(new StringBuilder()
                                .append(ViewUtils.formatAmount(new BigDecimal(priceQuote != null ? priceQuote.price : null)))
                                .append(' ').append(string).toString());
                    }
                    selectedSide = TradeSide.SELL;
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.buyTab.setSelected(true);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.buyTab.setTextColor(-1);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.sellTab.setSelected(false);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.sellTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.sideHeader.getBackground().setLevel(0);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView textView = binding.sideHeader;
                    if (!G.isGuest) {
                        StringBuilder builder = new StringBuilder("\u062e\u0631\u06cc\u062f ");
                        String baseAsset = "";
                        if (list != null) {
                            String first = (String) list.get(0);
                            if (first != null) {
                                baseAsset = first;
                            }
                        }
                        text = builder.append(baseAsset).toString();
                    }
                    textView.setText(text);
                    // When G.isGuest is true, buy ends here. totalText keeps its previous
                    // text and updateSideHighlights is not called for buy.
                    if (G.isGuest) {
                        return;
                    }
                    if (fragment.getViewModel().getPriceQuote() != null) {
                        PriceQuote priceQuote = fragment.getViewModel().getPriceQuote();
                        String string;
                        // Same currency rule as the sell branch: "TMN" becomes the R.string.toman
                        // text, anything else is used directly.
                        if (Intrinsics.areEqual(priceQuote != null ? priceQuote.currency : null, "TMN")) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            string = binding.root.getContext().getString(R.string.toman);
                        } else {
                            priceQuote = fragment.getViewModel().getPriceQuote();
                            string = priceQuote != null ? priceQuote.currency : null;
                        }
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        priceQuote = fragment.getViewModel().getPriceQuote();
                        binding.totalText.setText(new StringBuilder()
                                .append(ViewUtils.formatAmount(new BigDecimal(priceQuote != null ? priceQuote.price : null)))
                                .append(' ').append(string).toString());
                    }
                    selectedSide = TradeSide.BUY;
                }
                // Reached by the sell branch always and by the buy branch only when G.isGuest is
                // false; selectedSide matches the tab just highlighted.
                fragment.updatePercentViews(selectedSide);
                return;
            }
            default: {
                TradeFragment fragment = this.this$0;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        // Same ordinal()+1 scheme as sideIndex. 1 shows sell orders, 2 clears the
                        // list, 3 shows buy orders, and -1 or any higher value leaves the adapter
                        // unchanged.
                        int filterIndex = -1;
                        TradeFilter tradeFilter = fragment.getViewModel().getDepthFilter().getValue();
                        if (tradeFilter != null) {
                            filterIndex = tradeFilter.ordinal() + 1;
                        }
                        TradeDepthAdapter adapter;
                        List list;
                        if (filterIndex != 1) {
                            if (filterIndex == 2) {
                                TradeDepthAdapter clearedAdapter = fragment.saleAdapterTrade;
                                if (clearedAdapter == null) {
                                    // saleAdapterTrade is initialised late, so reading it before
                                    // the fragment assigns it throws
                                    // UninitializedPropertyAccessException, and the throw null
                                    // after it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("saleAdapterTrade");
                                    throw null;
                                }
                                // Submitting null empties the adapter for the second filter value.
                                clearedAdapter.submitList(null);
                                break;
                            }
                            if (filterIndex != 3) {
                                break;
                            }
                            adapter = fragment.saleAdapterTrade;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("saleAdapterTrade");
                                throw null;
                            }
                            // toList builds a new list, which matters because ListAdapter ignores
                            // a submit of the same list instance it already holds.
                            list = CollectionsKt.toList(fragment.getViewModel().getBuyOrders());
                        } else {
                            adapter = fragment.saleAdapterTrade;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("saleAdapterTrade");
                                throw null;
                            }
                            list = CollectionsKt.toList(fragment.getViewModel().getSellOrders());
                        }
                        adapter.submitList(list);
                        break;
                    }
                    case ERROR:
                        // On error only a toast appears, and the adapter keeps its last list.
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
