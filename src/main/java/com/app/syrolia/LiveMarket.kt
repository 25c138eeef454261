/*
 * Groups Market entries with their sort mode, sort type and nullable query into one immutable
 * value.
 */
package com.app.syrolia

import androidx.annotation.Keep

import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market

@Keep
data class LiveMarket(
    val depthList: List<Market>,
    val sortMode: SortMode,
    val sortType: SortType,
    val query: String?,
)
