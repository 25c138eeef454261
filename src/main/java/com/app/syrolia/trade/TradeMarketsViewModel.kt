/*
 * Keeps the market list state for the trade screen and derives the displayed list from it. Five
 * state flows are combined, so any change to the markets, sort mode, sort type, favorites-only
 * flag or search text builds a new DepthMarketFilter. flatMapLatest then starts a fresh liveData
 * block running MarketDepthLoader and drops the previous one. The result is exposed as LiveData
 * through items, and the @JvmField aliases point at the same flow objects, so a write through
 * either name reaches the pipeline.
 */
package com.app.syrolia.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.dao.FavoriteDao
import androidx.lifecycle.liveData
import app.trade.MarketDepthLoader
import com.app.syrolia.db.Favorite
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class TradeMarketsViewModel(
    val favoriteDao: FavoriteDao,
) : ViewModel() {

    var pageNumber: Int = 1
    /**
     * items captures these flow objects at construction, so assigning a new flow to these vars
     * later never reaches it; set value on the existing flow instead.
     */
    var sortModeFlow: MutableStateFlow<SortMode> = MutableStateFlow(SortMode.PERCENT)
    var sortTypeFlow: MutableStateFlow<SortType> = MutableStateFlow(SortType.DESC)
    val marketsFlow: MutableStateFlow<List<Depth>> =
        MutableStateFlow(emptyList())
    var favoritesOnlyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Null means no search and reaches the loader as an empty string.
     */
    var searchFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The same flows under the names the list observers (Java) read as fields. */
    @JvmField
    val sortMode: MutableStateFlow<SortMode> = sortModeFlow
    @JvmField
    val sortType: MutableStateFlow<SortType> = sortTypeFlow
    /** True while only favorite pairs are listed. */
    @JvmField
    val selectedIndex: MutableStateFlow<Boolean> = favoritesOnlyFlow

    val favoriteEvents: MutableLiveData<Pair<Favorite, Boolean>> = MutableLiveData()

    val items = combine(
        marketsFlow,
        sortModeFlow,
        sortTypeFlow,
        favoritesOnlyFlow,
        searchFlow,
    ) { markets, mode, type, favOnly,
        search ->

        DepthMarketFilter(markets, mode, type, favOnly, search)

    }.flatMapLatest {
        // The names are bound by position, so they follow the argument order used to build
        // DepthMarketFilter above.
        val (
            tokens,
            sortMode,
            sortType,
            favoriteOnly,
            searchTerms
        ) = it

        // sortType is passed ahead of sortMode here, the reverse of the filter's order.
        return@flatMapLatest liveData(
            block = MarketDepthLoader(
                this@TradeMarketsViewModel,
                tokens,
                sortType,
                sortMode,
                favoriteOnly,
                searchTerms.orEmpty(),
            ),
        ).asFlow()
    }.asLiveData()
}
