/*
 * Reacts to LiveData changes on the exchange screen in one of two modes fixed by kind. Mode 0
 * copies a converted amount string into txtTo. Any other mode takes the selected coin pair and
 * rebuilds the chart bottom sheet, and it runs only after the view model's isReady flag is set,
 * which CoinSelectionObserver does when a source coin arrives. The pair mode maps the coins to
 * chart strings and does nothing more when the pair is unchanged or only swapped. Otherwise it
 * wires the market button to the matching Market and loads a local HTML page into one or two
 * WebViews whose clients read the same chart list through a shared Ref holder. The fragment's
 * binding must be non-null whenever a change arrives, because each access is checked.
 */
package app.exchange.ui;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.FragmentExchangeBinding;
import app.syrolia.ui.ClickHandler3;
import kotlin.collections.CollectionsKt;
import app.di.ViewUtils;

import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.wallet.Coin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One instance serves one LiveData source: the mode and the fragment it writes to are fixed in the
 * constructor and never change.
 */
public final class ChartDataObserver implements Observer<Object> {
    // 0: the converted amount text; otherwise: the selected coin pair
    public final int kind;
    public final ExchangeFragment fragment;

    public ChartDataObserver(ExchangeFragment exchangeFragment, int kind) {
        this.kind = kind;
        this.fragment = exchangeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ExchangeFragment exchangeFragment = this.fragment;
                // The cast assumes this mode is only attached to LiveData that carries a String;
                // any other type fails with ClassCastException.
                String amountText = (String) value;
                int zero = ExchangeFragment.ZERO;
                Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
                FragmentExchangeBinding binding = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.txtTo.setText(amountText);
                return;
            default:
                final ExchangeFragment hostFragment = this.fragment;
                // The value must be a Coin array of at least two slots, where index 0 pairs with
                // the view model's fromSymbol and index 1 with its toSymbol in the labels below;
                // either slot may be null.
                Coin[] coins = (Coin[]) value;
                int zeroValue = ExchangeFragment.ZERO;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // While isReady is false every pair update is dropped without touching any view or
                // the pending fields.
                if (hostFragment.getViewModel().isReady) {
                    Intrinsics.checkNotNullExpressionValue(coins, "it");
                    // A Ref holder rather than a plain local, so that both web view clients built
                    // below receive the very chart list this method fills in.
                    final Ref.ObjectRef<List<String>> ref = new Ref.ObjectRef<>();
                    // Charts are collected in array order, with null for a null coin, so list
                    // index i always matches coins[i]; for example coins {A, null} gives [A's
                    // chart, null].
                    ArrayList charts = new ArrayList(coins.length);
                    int length = coins.length;
                    for (int index = 0; index < length; index++) {
                        charts.add(coins[index] == null ? null : coins[index].getChart());
                    }
                    ref.element = charts;
                    // get(1) throws IndexOutOfBoundsException when fewer than two coins arrive, so
                    // every later loop sees at least two entries.
                    String fromChart = (String) ((List) charts).get(0);
                    String toChart = (String) ((List) ref.element).get(1);
                    Iterable chartValues = (Iterable) ref.element;
                    // true when at least one coin has no chart
                    boolean anyMissing = false;
                    // An empty list would skip the scan and leave anyMissing false; here the list
                    // cannot be empty because get(1) already succeeded.
                    if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                        Iterator chartIterator = chartValues.iterator();
                        while (true) {
                            if (!chartIterator.hasNext()) {
                                break;
                            }
                            String chart = (String) chartIterator.next();
                            boolean missing = true;
                            // A chart counts as missing when it is null or has length zero; the
                            // same test is used by every scan in this method.
                            if (chart != null && chart.length() != 0) {
                                missing = false;
                            }
                            if (missing) {
                                anyMissing = true;
                                break;
                            }
                        }
                    }
                    // The second chart and its label are hidden before the unchanged-pair check,
                    // so this takes effect even when the method returns early just below.
                    if (anyMissing) {
                        FragmentExchangeBinding binding2 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ViewUtils.hide((WebView) binding2.bottomSheetLayout.webChart2);
                        FragmentExchangeBinding binding3 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ViewUtils.hide((TextView) binding3.bottomSheetLayout.txtSymbol2);
                    }
                    // Same pair as the last handled one: the pages already loaded stay as they are
                    // and nothing is reloaded.
                    if (Intrinsics.areEqual(fromChart, hostFragment.pendingFromMarket) && Intrinsics.areEqual(toChart, hostFragment.pendingToMarket)) {
                        return;
                    }
                    // Swapped pair, e.g. pending (A, B) and new (B, A): only the pending fields
                    // take the new order and the web views keep their current pages.
                    if (Intrinsics.areEqual(fromChart, hostFragment.pendingToMarket) && Intrinsics.areEqual(toChart, hostFragment.pendingFromMarket)) {
                        hostFragment.pendingFromMarket = fromChart;
                        hostFragment.pendingToMarket = toChart;
                        return;
                    }
                    // A new pair is stored first, so an identical next update returns at the check
                    // above; both web views are then shown and both labels blanked before the
                    // later steps decide what stays visible.
                    hostFragment.pendingFromMarket = fromChart;
                    hostFragment.pendingToMarket = toChart;
                    FragmentExchangeBinding binding4 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ViewUtils.show((WebView) binding4.bottomSheetLayout.webChart1);
                    FragmentExchangeBinding binding5 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    ViewUtils.show((WebView) binding5.bottomSheetLayout.webChart2);
                    FragmentExchangeBinding binding6 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.bottomSheetLayout.txtSymbol1.setText("");
                    FragmentExchangeBinding binding7 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((TextView) binding7.bottomSheetLayout.txtSymbol2).setText("");
                    ExchangeViewModel viewModel = hostFragment.getViewModel();
                    // The flat markets list is filled from marketsByPair only while it is empty,
                    // so it is built on the first pass and reused afterwards; a null map
                    // contributes nothing and leaves the list empty.
                    if (viewModel.markets.isEmpty()) {
                        Map<String, List<Market>> marketsByPair = viewModel.marketsByPair.getValue();
                        Collection<List<Market>> values = marketsByPair == null ? null : marketsByPair.values();
                        if (values == null) {
                            values = CollectionsKt.emptyList();
                        }
                        for (List<Market> list : values) {
                            for (Market market : list) {
                                viewModel.markets.add(market);
                            }
                        }
                    }
                    // Linear scan for the first market whose pair is fromSymbol_toSymbol or
                    // toSymbol_fromSymbol, e.g. symbols X and Y match either X_Y or Y_X; when
                    // nothing matches, the market button keeps whatever listener it had before.
                    Iterator<Market> marketIterator = viewModel.markets.iterator();
                    while (true) {
                        if (!marketIterator.hasNext()) {
                            break;
                        }
                        final Market candidate = marketIterator.next();
                        if (Intrinsics.areEqual(candidate.getPair(), hostFragment.getViewModel().getFromSymbol() + '_' + hostFragment.getViewModel().getToSymbol()) || Intrinsics.areEqual(candidate.getPair(), hostFragment.getViewModel().getToSymbol() + '_' + hostFragment.getViewModel().getFromSymbol())) {
                            FragmentExchangeBinding binding8 = hostFragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            // The click handler captures this fragment and the matched market; the
                            // scan stops at the first match, so a later duplicate pair is never
                            // used.
                            binding8.btnMarket.setOnClickListener(new ClickHandler3(hostFragment, candidate, 3));
                            break;
                        }
                    }
                    // allMissing stays true only when every chart is null or empty, and decides
                    // whether the not-found text replaces both symbol labels.
                    Iterable labelCharts = (Iterable) ref.element;
                    // true when no coin has a chart
                    boolean allMissing = true;
                    if (!(labelCharts instanceof Collection) || !((Collection) labelCharts).isEmpty()) {
                        Iterator labelIterator = labelCharts.iterator();
                        while (true) {
                            if (!labelIterator.hasNext()) {
                                break;
                            }
                            String labelChart = (String) labelIterator.next();
                            boolean missing = true;
                            if (labelChart != null && labelChart.length() != 0) {
                                missing = false;
                            }
                            if (!missing) {
                                allMissing = false;
                                break;
                            }
                        }
                    }
                    if (allMissing) {
                        FragmentExchangeBinding binding9 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        View notFoundView = binding9.bottomSheetLayout.txtNotFound;
                        Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.bottomSheetLayout.txtNotFound");
                        // 0 is View.VISIBLE and 8 is View.GONE, so here the not-found text appears
                        // and both labels are removed from layout.
                        notFoundView.setVisibility(0);
                        FragmentExchangeBinding binding10 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding10);
                        View firstSymbolView = binding10.bottomSheetLayout.txtSymbol1;
                        Intrinsics.checkNotNullExpressionValue(firstSymbolView, "binding.bottomSheetLayout.txtSymbol1");
                        firstSymbolView.setVisibility(8);
                        FragmentExchangeBinding binding11 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        TextView secondSymbolView = (TextView) binding11.bottomSheetLayout.txtSymbol2;
                        Intrinsics.checkNotNullExpressionValue(secondSymbolView, "binding.bottomSheetLayout.txtSymbol2");
                        secondSymbolView.setVisibility(8);
                    } else {
                        FragmentExchangeBinding binding12 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        View shownSymbolView = binding12.bottomSheetLayout.txtSymbol1;
                        Intrinsics.checkNotNullExpressionValue(shownSymbolView, "binding.bottomSheetLayout.txtSymbol1");
                        shownSymbolView.setVisibility(0);
                        FragmentExchangeBinding binding13 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding13);
                        View hiddenNotFoundView = binding13.bottomSheetLayout.txtNotFound;
                        Intrinsics.checkNotNullExpressionValue(hiddenNotFoundView, "binding.bottomSheetLayout.txtNotFound");
                        hiddenNotFoundView.setVisibility(8);
                    }
                    Log.d("HSHS", CollectionsKt.toList((Iterable) ref.element).toString());
                    Iterable webViewCharts = (Iterable) ref.element;
                    // The same all-missing test over the same unchanged list, so its result always
                    // equals allMissing; when true both web views are hidden and no page is
                    // loaded.
                    boolean allMissingForCharts = true;
                    if (!(webViewCharts instanceof Collection) || !((Collection) webViewCharts).isEmpty()) {
                        Iterator webViewIterator = webViewCharts.iterator();
                        while (true) {
                            if (!webViewIterator.hasNext()) {
                                break;
                            }
                            String webViewChart = (String) webViewIterator.next();
                            boolean missing = true;
                            if (webViewChart != null && webViewChart.length() != 0) {
                                missing = false;
                            }
                            if (!missing) {
                                allMissingForCharts = false;
                                break;
                            }
                        }
                    }
                    if (allMissingForCharts) {
                        FragmentExchangeBinding binding14 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding14);
                        ViewUtils.hide((WebView) binding14.bottomSheetLayout.webChart1);
                        FragmentExchangeBinding binding15 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding15);
                        ViewUtils.hide((WebView) binding15.bottomSheetLayout.webChart2);
                        return;
                    }
                    // This is a static WebView switch, so it turns off remote contents debugging
                    // for every WebView in the process, not only these two.
                    WebView.setWebContentsDebuggingEnabled(false);
                    // The first web view loads whenever at least one chart exists; its client is
                    // given the shared Ref so it works from the chart list built here.
                    FragmentExchangeBinding binding16 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding16);
                    ((WebView) binding16.bottomSheetLayout.webChart1).setWebViewClient(new ExchangeWebViewClient(hostFragment, ref));
                    FragmentExchangeBinding binding17 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding17);
                    ((WebView) binding17.bottomSheetLayout.webChart1).loadUrl("file:///android_asset/exchange.html");
                    FragmentExchangeBinding binding18 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding18);
                    ((WebView) binding18.bottomSheetLayout.webChart1).clearHistory();
                    FragmentExchangeBinding binding19 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding19);
                    TextView firstLabel = binding19.bottomSheetLayout.txtSymbol1;
                    StringBuilder firstLabelText = new StringBuilder();
                    String firstValue = (String) ((List) ref.element).get(0);
                    // The first label follows the first chart if present, otherwise the second,
                    // e.g. charts [null, c] gives toSymbol, " / " and coins[1]'s period; a null
                    // period is appended as the text null.
                    boolean firstMissing = firstValue == null || firstValue.length() == 0;
                    if (!firstMissing) {
                        firstLabelText.append(hostFragment.getViewModel().getFromSymbol());
                        firstLabelText.append(" / ");
                        firstLabelText.append((Object) (coins[0] == null ? null : coins[0].getPeriod()));
                    } else {
                        firstLabelText.append(hostFragment.getViewModel().getToSymbol());
                        firstLabelText.append(" / ");
                        firstLabelText.append((Object) (coins[1] == null ? null : coins[1].getPeriod()));
                    }
                    firstLabel.setText(firstLabelText.toString());
                    Iterable secondCharts = (Iterable) ref.element;
                    // Any-missing test again over the same list; since at least one chart exists
                    // at this point, true with two coins means exactly one is missing, and only
                    // the first web view and label are kept.
                    boolean anyMissingForSecond = false;
                    if (!(secondCharts instanceof Collection) || !((Collection) secondCharts).isEmpty()) {
                        Iterator secondIterator = secondCharts.iterator();
                        while (true) {
                            if (!secondIterator.hasNext()) {
                                break;
                            }
                            String nextChart = (String) secondIterator.next();
                            boolean missing = true;
                            if (nextChart != null && nextChart.length() != 0) {
                                missing = false;
                            }
                            if (missing) {
                                anyMissingForSecond = true;
                                break;
                            }
                        }
                    }
                    if (anyMissingForSecond) {
                        FragmentExchangeBinding binding20 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding20);
                        ViewUtils.hide((WebView) binding20.bottomSheetLayout.webChart2);
                        FragmentExchangeBinding binding21 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding21);
                        ViewUtils.hide((TextView) binding21.bottomSheetLayout.txtSymbol2);
                        return;
                    }
                    FragmentExchangeBinding binding22 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding22);
                    ViewUtils.show((WebView) binding22.bottomSheetLayout.webChart2);
                    FragmentExchangeBinding binding23 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding23);
                    ViewUtils.show((TextView) binding23.bottomSheetLayout.txtSymbol2);
                    WebView.setWebContentsDebuggingEnabled(false);
                    // The second setWebViewClient call replaces the first, so the
                    // ExchangeWebViewClientCompat instance, holding the shared Ref, is the client
                    // in effect for the second web view.
                    FragmentExchangeBinding binding24 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding24);
                    ((WebView) binding24.bottomSheetLayout.webChart2).setWebViewClient(new BlockingWebViewClient());
                    FragmentExchangeBinding binding25 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding25);
                    ((WebView) binding25.bottomSheetLayout.webChart2).setWebViewClient(new ExchangeWebViewClientCompat(hostFragment, ref));
                    FragmentExchangeBinding binding26 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding26);
                    ((WebView) binding26.bottomSheetLayout.webChart2).loadUrl("file:///android_asset/exchange.html");
                    FragmentExchangeBinding binding27 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding27);
                    ((WebView) binding27.bottomSheetLayout.webChart2).clearHistory();
                    FragmentExchangeBinding binding28 = hostFragment.binding;
                    Intrinsics.checkNotNull(binding28);
                    TextView secondLabel = (TextView) binding28.bottomSheetLayout.txtSymbol2;
                    StringBuilder secondLabelText = new StringBuilder();
                    // The second label always uses toSymbol and coins[1]'s period, since this
                    // branch runs only when no chart is missing.
                    secondLabelText.append(hostFragment.getViewModel().getToSymbol());
                    secondLabelText.append(" / ");
                    secondLabelText.append((Object) (coins[1] != null ? coins[1].getPeriod() : null));
                    secondLabel.setText(secondLabelText.toString());
                    return;
                }
                return;
        }
    }
}
