/*
 * Reacts to two trade-screen LiveData streams, chosen by kind: kind 0 takes a Boolean
 * insufficient-balance flag and shows a dialog, and any other kind takes a Resource holding market
 * Depth and repaints the order form. On success the Depth sets the decimal filters of four numeric
 * inputs, the change-percent and last-price text and colors, and the view model's pair supplies
 * the base and quote labels. The view model's side and order type then pick the submit label and
 * the input hints. The chart WebView is configured and loaded only while the main activity's
 * shouldLoadChart flag is set, and the flag is cleared on every success. Errors are passed to
 * ViewUtils.showError.
 */
package app.trade;

import android.content.Context;
import android.text.InputFilter;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.api.Resource;
import kotlin.text.StringsKt;
import app.di.DecimalInputFilter;
import app.di.ViewUtils;
import app.syrolia.ui.ConfirmDialogFragment;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.live.syrolia.LastTransaction;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance must observe a stream whose values match its kind's cast: Boolean for kind 0,
 * Resource for every other kind.
 */
public final class TradeObserver3 implements Observer {
    public final TradeFragment fragment;
    public final int kind;

    public TradeObserver3(TradeFragment tradeFragment, int i) {
        this.kind = i;
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String step;
        String ticker;
        String secondTicker;
        String totalTicker;
        LastTransaction lastTransaction;
        LastTransaction sideTransaction;
        String side;
        float percentValue;
        String percent;
        String percentShown;
        int color;
        String percentText;
        List list;
        String base;
        String quote;
        String submitText;
        String price;
        int amountDecimals;
        int priceDecimals;
        int secondPriceDecimals;
        int totalDecimals;
        switch (this.kind) {
            case 0: {
                TradeFragment tradeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // Progress is hidden whether the flag is true or false, so the spinner started for
                // the order request ends either way.
                ViewUtils.mainActivity(tradeFragment).hideProgress();
                if (bool.booleanValue()) {
                    ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                    ConfirmDialogFragment newInstance = companion.newInstanceDefaults("موجودی ناکافی", "واریز", "لغو", "سفارش گذاری به علت نداشتن موجودی کافی انجام نشد، برای قرار دادن سفارش، موجودیتان را با واریز یا تبدیل دیگر ارزهای خود افزایش دهید.", 40);
                    newInstance.listener = () -> { };   // its deposit action (the R8 listener group kind 4) is not joined; this branch is not observed
                    newInstance.show(tradeFragment.getChildFragmentManager(), "");
                    // Setting the flag back to false after the dialog is shown means a later
                    // emission, or LiveData redelivering its latest value to a re-attached
                    // observer, does not show the dialog again.
                    tradeFragment.getViewModel().insufficientBalance.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                TradeFragment tradeFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Refreshing stops before the status is examined, so the pull-to-refresh spinner
                // ends on success, on error and on any other status.
                tradeFragment.binding.swipeRefresh.setRefreshing(false);
                Status status = resource.status;
                if (status == Status.SUCCESS) {
                    G.Companion companion = G.Companion;
                    // Guest state is read once and reused for the balance placeholder, the button
                    // background and text color, and the submit label.
                    boolean isGuest = G.isGuest;
                    if (isGuest) {
                        tradeFragment.binding.availableBalance.setText("---");
                    }
                    tradeFragment.binding.submitButton.setBackgroundResource(isGuest ? R.drawable.bg_login : R.drawable.bg_sale_buy);
                    TextView textView = tradeFragment.binding.submitButton;
                    Context requireContext = tradeFragment.requireContext();
                    textView.setTextColor(ContextCompat.getColor(requireContext, isGuest ? R.color.black : R.color.white));
                    // The data can be null even on success; each later read of depth checks for
                    // null and falls back to 0 or null.
                    Depth depth = (Depth) resource.data;
                    // The chart page is loaded only while this activity flag is true; because the
                    // flag is cleared right after, later Depth updates repaint the form without
                    // reloading the chart.
                    if (ViewUtils.mainActivity(tradeFragment).shouldLoadChart) {
                        ((WebView) tradeFragment.binding.chartLayout.webView).setBackgroundColor(0);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setJavaScriptEnabled(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setAllowContentAccess(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setCacheMode(-1);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setAllowFileAccessFromFileURLs(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).setVerticalScrollBarEnabled(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).setHorizontalScrollBarEnabled(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setTextZoom(100);
                        WebView.setWebContentsDebuggingEnabled(false);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setAllowFileAccess(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setAllowFileAccessFromFileURLs(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setAllowUniversalAccessFromFileURLs(false);
                        ((WebView) tradeFragment.binding.chartLayout.webView).getSettings().setDomStorageEnabled(true);
                        ((WebView) tradeFragment.binding.chartLayout.webView).loadUrl("file:///android_asset/charting_library/syrolia.html");
                        ((WebView) tradeFragment.binding.chartLayout.webView).setWebViewClient(new android.webkit.WebViewClient());
                    }
                    // Cleared whether or not the chart was loaded, so only the first successful
                    // update after the flag is set loads the page.
                    ViewUtils.mainActivity(tradeFragment).shouldLoadChart = false;
                    TextView amountView = tradeFragment.binding.amountInput;
                    InputFilter[] amountFilters = new InputFilter[1];
                    // The amount filter takes its value from the Depth step: a step of "4" gives
                    // DecimalInputFilter(4), and a missing depth or step gives 0. A non-integer
                    // string makes parseInt throw NumberFormatException.
                    if (depth == null || (step = depth.getStep()) == null) {
                        amountDecimals = 0;
                    } else {
                        amountDecimals = Integer.parseInt(step);
                    }
                    amountFilters[0] = new DecimalInputFilter(amountDecimals);
                    amountView.setFilters(amountFilters);
                    // The stop-price, price and total inputs each parse the same ticker value,
                    // reading it again from depth each time; a null depth or ticker gives 0.
                    TextView priceView = tradeFragment.binding.stopPriceInput;
                    InputFilter[] priceFilters = new InputFilter[1];
                    if (depth == null || (ticker = depth.getTicker()) == null) {
                        priceDecimals = 0;
                    } else {
                        priceDecimals = Integer.parseInt(ticker);
                    }
                    priceFilters[0] = new DecimalInputFilter(priceDecimals);
                    priceView.setFilters(priceFilters);
                    TextView secondPriceView = tradeFragment.binding.priceInput;
                    InputFilter[] secondPriceFilters = new InputFilter[1];
                    if (depth == null || (secondTicker = depth.getTicker()) == null) {
                        secondPriceDecimals = 0;
                    } else {
                        secondPriceDecimals = Integer.parseInt(secondTicker);
                    }
                    secondPriceFilters[0] = new DecimalInputFilter(secondPriceDecimals);
                    secondPriceView.setFilters(secondPriceFilters);
                    TextView totalView = tradeFragment.binding.totalInput;
                    InputFilter[] totalFilters = new InputFilter[1];
                    if (depth == null || (totalTicker = depth.getTicker()) == null) {
                        totalDecimals = 0;
                    } else {
                        totalDecimals = Integer.parseInt(totalTicker);
                    }
                    totalFilters[0] = new DecimalInputFilter(totalDecimals);
                    totalView.setFilters(totalFilters);
                    // The pair string is reused below for the chart title and is split into base
                    // and quote.
                    String market = tradeFragment.getViewModel().getPair();
                    tradeFragment.binding.marketName.setText(tradeFragment.getViewModel().getPairTitle());
                    tradeFragment.binding.marketSymbol.setText(market);
                    ((TextView) tradeFragment.binding.chartLayout.title).setText("نمودار " + market);
                    TextView changeView = tradeFragment.binding.changePercent;
                    Depth changeDepth = (Depth) resource.data;
                    // The percent is parsed only to choose a prefix. For example, "2.5" is greater
                    // than zero and shows as "+2.5%", while "-1.2" and "0" are shown as received
                    // with just "%" appended.
                    if (changeDepth == null || (percent = changeDepth.getPercent()) == null) {
                        percentValue = 0.0f;
                    } else {
                        percentValue = Float.parseFloat(percent);
                    }
                    if (percentValue > 0.0f) {
                        StringBuilder plus = new StringBuilder().append('+');
                        Depth positiveDepth = (Depth) resource.data;
                        if (positiveDepth == null) {
                            percentShown = null;
                        } else {
                            percentShown = positiveDepth.getPercent();
                        }
                        plus.append(percentShown);
                        plus.append('%');
                        percentText = plus.toString();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        Depth otherDepth = (Depth) resource.data;
                        if (otherDepth == null) {
                            percentShown = null;
                        } else {
                            percentShown = otherDepth.getPercent();
                        }
                        sb.append(percentShown);
                        sb.append('%');
                        percentText = sb.toString();
                    }
                    changeView.setText(String.valueOf(percentText));
                    TextView changeColorView = tradeFragment.binding.changePercent;
                    Depth colorDepth = (Depth) resource.data;
                    // The same parse picks the color: positive is green, and zero, negative or
                    // missing is red.
                    if (colorDepth == null || (percent = colorDepth.getPercent()) == null) {
                        percentValue = 0.0f;
                    } else {
                        percentValue = Float.parseFloat(percent);
                    }
                    if (percentValue > 0.0f) {
                        Context context = tradeFragment.requireContext();
                        color = ContextCompat.getColor(context, R.color.green);
                    } else {
                        Context context = tradeFragment.requireContext();
                        color = ContextCompat.getColor(context, R.color.red);
                    }
                    changeColorView.setTextColor(color);
                    // The split is literal, not regex, so "BTC_TMN" gives base "BTC" and quote
                    // "TMN". The pair must contain at least one "_" so that index 1 exists.
                    if (market != null) {
                        list = StringsKt.split(market, new String[]{"_"}, false, 0);
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        base = (String) list.get(0);
                    } else {
                        base = null;
                    }
                    if (list != null) {
                        quote = (String) list.get(1);
                    } else {
                        quote = null;
                    }
                    TextView submitView = tradeFragment.binding.submitButton;
                    // Guests get a fixed login label. Signed-in users get the side label followed
                    // by the base currency, and any side other than BUY, including null, uses the
                    // sell label.
                    if (isGuest) {
                        submitText = "ورود";
                    } else {
                        TradeSide orderSide = tradeFragment.getViewModel().getSide().getValue();
                        boolean isBuy = orderSide == TradeSide.BUY;
                        if (isBuy) {
                            submitText = "خرید " + base;
                        } else {
                            submitText = "فروش " + base;
                        }
                    }
                    submitView.setText(submitText);
                    // This pass sets hints keyed on the split quote. The order-type block below
                    // replaces both price hints in every path, so the total hint set here is the
                    // only one never replaced.
                    tradeFragment.binding.amountInput.setHint("مقدار (" + base + ")");
                    TextView priceHintView = tradeFragment.binding.stopPriceInput;
                    String unitPriceHint = "قیمت واحد (تومان)";
                    // Only the exact quote "TMN" gets the toman wording; any other quote is shown
                    // inside parentheses as it is.
                    priceHintView.setHint(Intrinsics.areEqual(quote, "TMN") ? "قیمت واحد (تومان)" : "قیمت (" + quote + ")");
                    tradeFragment.binding.priceInput.setHint(Intrinsics.areEqual(quote, "TMN") ? "قیمت واحد (تومان)" : "قیمت (" + quote + ")");
                    tradeFragment.binding.totalInput.setHint(Intrinsics.areEqual(quote, "TMN") ? "مجموع (تومان)" : "مجموع (" + quote + ")");
                    tradeFragment.binding.amountUnit.setText('(' + base + ')');
                    TextView quoteView = tradeFragment.binding.priceUnit;
                    String tomanUnit = "(تومان)";
                    quoteView.setText(Intrinsics.areEqual(quote, "TMN") ? "(تومان)" : "(" + quote + ")");
                    // Every quote other than TMN gets the same second fixed label, not its own
                    // symbol.
                    tradeFragment.binding.quoteUnit.setText(Intrinsics.areEqual(quote, "TMN") ? " / تومان" : " / تتر");
                    // Hints from here on read the currencies through the view model's
                    // quoteCurrency and baseCurrency, not through the split above.
                    OrderType orderType = tradeFragment.getViewModel().getOrderType().getValue();
                    String type = orderType == null ? null : orderType.getType();
                    // Each order type sets its own input hints; unknown types fall through to the stop-limit layout.
                    typeHints:
                    {
                        if (type != null) {
                            // Each hash test is confirmed with equals, so a branch runs only for
                            // the exact string "stoplimit", "limit" or "market"; a null type skips
                            // all three.
                            int hashCode = type.hashCode();
                            if (hashCode != -1081306052) {
                                if (hashCode != 102976443) {
                                    if (hashCode == 1641805049 && type.equals("stoplimit")) {
                                        // The stop-limit branch rewrites the amount, stop-price
                                        // and price hints but leaves layout visibility as it was.
                                        tradeFragment.binding.amountInput.setHint("مقدار (" + tradeFragment.getViewModel().baseCurrency() + ')');
                                        TextView triggerView = tradeFragment.binding.stopPriceInput;
                                        StringBuilder triggerHint = new StringBuilder("قیمت فعال\u200cشدن ");
                                        triggerView.setHint(triggerHint.append(Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? "(تومان)" : new StringBuilder().append('(').append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString()).toString());
                                        tradeFragment.binding.priceInput.setHint("قیمت واحد " + (!Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? new StringBuilder().append('(').append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString() : tomanUnit));
                                        break typeHints;
                                    }
                                } else if (type.equals("limit")) {
                                    // The limit branch changes only the two price hints; it does
                                    // not touch the amount hint or layout visibility.
                                    TextView limitPriceView = tradeFragment.binding.stopPriceInput;
                                    limitPriceView.setHint(Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? "قیمت واحد (تومان)" : new StringBuilder("قیمت (").append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString());
                                    tradeFragment.binding.priceInput.setHint(!Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? new StringBuilder("قیمت (").append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString() : unitPriceHint);
                                    break typeHints;
                                }
                            } else if (type.equals("market")) {
                                // The market branch always puts the quote symbol in parentheses,
                                // even when the quote is TMN.
                                tradeFragment.binding.stopPriceInput.setHint(new StringBuilder("قیمت (").append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString());
                                tradeFragment.binding.priceInput.setHint(new StringBuilder("قیمت (").append(tradeFragment.getViewModel().quoteCurrency()).append(')').toString());
                                break typeHints;
                            }
                        }
                        // Only this path changes visibility: it hides the market-price note and
                        // shows the total field and both price layouts.
                        ViewUtils.hide(tradeFragment.binding.marketPriceNote);
                        ViewUtils.show(tradeFragment.binding.totalInput);
                        ViewUtils.show(tradeFragment.binding.totalLayout);
                        ViewUtils.show(tradeFragment.binding.stopPriceLayout);
                        ViewUtils.show(tradeFragment.binding.limitPriceLayout);
                        // The two price hints, and the unit-price hint below, use the toman label
                        // when the quote is TMN and otherwise put the quote in parentheses.
                        tradeFragment.binding.stopPriceInput.setHint("قیمت واحد " + (Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? "(تومان)" : '(' + tradeFragment.getViewModel().quoteCurrency() + ')'));
                        tradeFragment.binding.priceInput.setHint("قیمت فعال\u200cشدن " + (Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? "(تومان)" : '(' + tradeFragment.getViewModel().quoteCurrency() + ')'));
                        tradeFragment.binding.unitPriceInput.setHint("قیمت واحد " + (!Intrinsics.areEqual(tradeFragment.getViewModel().quoteCurrency(), "TMN") ? '(' + tradeFragment.getViewModel().quoteCurrency() + ')' : tomanUnit));
                        tradeFragment.binding.amountInput.setHint("مقدار (" + tradeFragment.getViewModel().baseCurrency() + ")");
                    }
                    // The submit button is shown on every successful update, whichever hint path
                    // ran.
                    ViewUtils.show(tradeFragment.binding.submitButton);
                    TextView lastPriceView = tradeFragment.binding.lastPrice;
                    // The last price is written only when one is present, so a missing last
                    // transaction leaves the previous text; a non-numeric price makes new
                    // BigDecimal throw NumberFormatException.
                    if (depth == null || (lastTransaction = depth.getLastTransaction()) == null) {
                        price = null;
                    } else {
                        price = lastTransaction.getPrice();
                    }
                    if (price != null) {
                        lastPriceView.setText(ViewUtils.formatPrice(new BigDecimal(price)));
                    }
                    TextView lastPriceColorView = tradeFragment.binding.lastPrice;
                    if (depth == null || (sideTransaction = depth.getLastTransaction()) == null) {
                        side = null;
                    } else {
                        side = sideTransaction.getSide();
                    }
                    // Only the side "b" colors the price green; any other side, or none, colors it
                    // red.
                    boolean boughtLast = Intrinsics.areEqual(side, "b");
                    Context sideContext = tradeFragment.requireContext();
                    lastPriceColorView.setTextColor(ContextCompat.getColor(sideContext, boughtLast ? R.color.green : R.color.red));
                    return;
                } else if (status == Status.ERROR) {
                    // On error the resource message is shown. Any other status does nothing beyond
                    // stopping the refresh spinner earlier.
                    ViewUtils.showError(tradeFragment, resource.message);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
