package com.app.syrolia.live.global

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market

/** The favorites page: the favorite markets, searched and sorted. */
class CoinsSortCoroutine2(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val markets: List<Market>,
    private val query: String,
) {
    suspend operator fun invoke(scope: LiveDataScope<List<Market>>) {
        scope.emit(markets.filterAndSort(sortType, sortMode, query))
    }
}

/** The global page: coins whose symbol contains the query or whose name has a word starting with it. */
class CoinsSortCoroutine(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val coins: List<HotCoin>,
    private val query: String,
) {
    suspend operator fun invoke(scope: LiveDataScope<List<HotCoin>>) {
        val q = query.lowercase()
        val found = coins.filter { coin ->
            coin.symbol.lowercase().contains(q) ||
                coin.name?.lowercase()?.split(" ")?.any { it.startsWith(q) } == true
        }
        scope.emit(
            when (sortMode) {
                SortMode.NAME -> found.sortedByMode(sortType) { it.symbol }
                SortMode.PRICE -> found.sortedByMode(sortType) { sortNumber(it.price) }
                SortMode.PERCENT -> found.sortedByMode(sortType) { sortNumber(it.percent) }
                SortMode.RATE -> found.sortedByMode(sortType) { sortNumber(it.rate) }
            }
        )
    }
}

/** The markets page: only the markets of the view model's quote currency (TMN or USDT), searched and sorted. */
class MarketsSortCoroutine(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val markets: List<Market>,
    private val query: String,
    private val viewModel: LiveViewModel,
) {
    suspend operator fun invoke(scope: LiveDataScope<List<Market>>) {
        val quote = viewModel.quoteCurrency
        val inQuote = if (quote == null) markets else markets.filter { it.type == quote }
        scope.emit(inQuote.filterAndSort(sortType, sortMode, query))
    }
}
