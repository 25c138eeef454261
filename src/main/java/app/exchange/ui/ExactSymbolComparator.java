/*
 * Orders coins so that those whose upper-cased symbol exactly equals the current search query come
 * before all others.
 */
package app.exchange.ui;

import com.app.syrolia.wallet.Coin;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class ExactSymbolComparator<T> implements Comparator {
    public final ExchangeFragment2 exchangeFragment;

    // Coins whose symbol equals the search query are ordered first
    @Override
    public final int compare(Object first, Object second) {
        String secondSymbol = ((Coin) second).getSymbol().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(secondSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        ExchangeFragment2 fragment = this.exchangeFragment;
        Object query = fragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query);
        // Equality is tested against the raw query, so it must already be upper case: query "BTC"
        // matches symbol "btc" after upper-casing, while a query of "btc" would match nothing.
        Boolean secondMatches = Intrinsics.areEqual(secondSymbol, query);
        String firstSymbol = ((Coin) first).getSymbol().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(firstSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Object query2 = this.exchangeFragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query2);
        // Second is compared before first, so a matching first coin yields -1 and goes ahead; two
        // matches or two misses yield 0.
        return ComparisonsKt.compareValues(secondMatches, Intrinsics.areEqual(firstSymbol, query2));
    }

    public ExactSymbolComparator(ExchangeFragment2 exchangeFragment2) {
        this.exchangeFragment = exchangeFragment2;
    }
}
