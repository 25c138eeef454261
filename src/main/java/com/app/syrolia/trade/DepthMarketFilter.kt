/*
 * Bundles a depth list with its sort mode, sort type, favorite flag and optional query as one
 * immutable value.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth

@Keep
data class DepthMarketFilter(
    val depthList: List<Depth>,
    val sortMode: SortMode,
    val sortType: SortType,
    val isFavorite: Boolean,
    val query: String?
)
