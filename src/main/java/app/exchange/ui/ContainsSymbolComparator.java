/*
 * Orders coins so that those whose upper-cased symbol contains the current search query come
 * before those that do not.
 */
package app.exchange.ui;

import com.app.syrolia.wallet.Coin;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class ContainsSymbolComparator<T> implements Comparator {
    public final ExchangeFragment2 exchangeFragment;

    // Coins whose symbol contains the search query are ordered first
    @Override
    public final int compare(Object first, Object second) {
        String secondSymbol = ((Coin) second).getSymbol().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(secondSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        ExchangeFragment2 fragment = this.exchangeFragment;
        // The query is read again from the view model on every comparison and must be non-null, or
        // checkNotNull throws; the search listener stores it already upper-cased.
        Object query = fragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query);
        Boolean secondMatches = StringsKt.contains(secondSymbol, (String) query, false);
        String firstSymbol = ((Coin) first).getSymbol().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(firstSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Object query2 = this.exchangeFragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query2);
        // Arguments are reversed so a match sorts first: if first matches and second does not,
        // compareValues(false, true) gives -1.
        return ComparisonsKt.compareValues(secondMatches, StringsKt.contains(firstSymbol, (String) query2, false));
    }

    public ContainsSymbolComparator(ExchangeFragment2 exchangeFragment2) {
        this.exchangeFragment = exchangeFragment2;
    }
}
