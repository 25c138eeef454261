package com.app.syrolia.wallet

import java.util.Comparator

// Orders items whose symbol starts with the query first.
class SymbolContainsComparator(private val query: String) : Comparator<BalanceItem> {
    override fun compare(o1: BalanceItem, o2: BalanceItem): Int {
        val s1: Boolean = o1.symbol.uppercase().startsWith(query)
        val s2: Boolean = o2.symbol.uppercase().startsWith(query)
        // Arguments are swapped so prefix matches (true) sort before the rest.
        return compareValues(s2, s1)
    }

}
