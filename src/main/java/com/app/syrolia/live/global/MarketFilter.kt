package com.app.syrolia.live.global

import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market

/** A value that is missing or not a number sorts as 0. */
internal fun sortNumber(value: Any?): Double = value?.toString()?.toDoubleOrNull() ?: 0.0

internal fun <T> List<T>.sortedByMode(type: SortType, selector: (T) -> Comparable<*>?): List<T> {
    @Suppress("UNCHECKED_CAST")
    val comparator = compareBy<T> { selector(it) as Comparable<Any>? }
    return sortedWith(if (type == SortType.ASC) comparator else comparator.reversed())
}

/** Markets whose pair contains the query (any case), ordered by the mode; RATE keeps the server order. */
internal fun List<Market>.filterAndSort(type: SortType, mode: SortMode, query: String): List<Market> {
    val found = filter { it.pair.lowercase().contains(query.lowercase()) }
    return when (mode) {
        SortMode.NAME -> found.sortedByMode(type) { it.pair }
        SortMode.PRICE -> found.sortedByMode(type) { sortNumber(it.price) }
        SortMode.PERCENT -> found.sortedByMode(type) { sortNumber(it.percent) }
        SortMode.RATE -> found
    }
}
