package com.app.syrolia.wallet

import java.util.Comparator

// Orders items whose symbol equals the query first.
class SymbolMatchComparator(private val query: String) : Comparator<BalanceItem> {
    override fun compare(o1: BalanceItem, o2: BalanceItem): Int {
        val s1 = o1.symbol.uppercase() == query
        val s2 = o2.symbol.uppercase() == query
        // false sorts before true, so swapping the arguments puts exact matches first.
        return compareValues(s2, s1)
    }

}
