package app.trade

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel

/**
 * The market picker's list: the markets (only the favorite pairs when favoritesOnly), whose pair
 * contains the search text (any case), ordered by the mode; RATE keeps the server order.
 */
internal class MarketDepthLoader(
    private val viewModel: TradeMarketsViewModel,
    private val markets: List<Depth>,
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val favoritesOnly: Boolean,
    private val search: String,
) : suspend (LiveDataScope<List<Depth>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<Depth>>) {
        val favorites = if (favoritesOnly) viewModel.favoriteDao.getAll().map { it.pair }.toSet() else null
        val found = markets.filter { depth ->
            (favorites == null || depth.pair in favorites) &&
                depth.pair.orEmpty().lowercase().contains(search.lowercase())
        }
        val comparator: Comparator<Depth>? = when (sortMode) {
            SortMode.NAME -> compareBy { it.pair }
            SortMode.PRICE -> compareBy { number(it.price) }
            SortMode.PERCENT -> compareBy { number(it.percent) }
            SortMode.RATE -> null
        }
        scope.emit(
            when {
                comparator == null -> found
                sortType == SortType.ASC -> found.sortedWith(comparator)
                else -> found.sortedWith(comparator.reversed())
            }
        )
    }

    /** A value that is missing or not a number sorts as 0. */
    private fun number(value: Any?): Double = value?.toString()?.toDoubleOrNull() ?: 0.0
}
