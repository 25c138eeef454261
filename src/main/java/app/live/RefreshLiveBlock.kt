package app.live

import app.di.ViewUtils
import com.app.syrolia.live.global.LiveViewModel
import com.app.syrolia.live.syrolia.Market
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The favorites page's refresh (FavoriteFragment on resume and on pull-to-refresh), launched on the
 * view model's scope. The second constructor argument is the launch's continuation slot and is not
 * used.
 */
class RefreshLiveBlock(
    private val viewModel: LiveViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshFavorites(viewModel)
    }
}

/**
 * Brings the markets and the global coins up to date (each loader keeps its own cache rules), then
 * matches every stored favorite pair with its market, or with its global coin for a "_GBL" pair,
 * and publishes the matches, marked as favorites, as the favorites list (filterList). A pair found
 * in neither cache is left out.
 */
suspend fun refreshFavorites(viewModel: LiveViewModel) {
    viewModel.getInitMarkets().join()
    viewModel.getCapCoins().join()
    val markets = viewModel.cacheDao.getString("market")?.let { ViewUtils.parseMarkets(it).filterNotNull() } ?: listOf()
    val coins = viewModel.cacheDao.getString("global")?.let { ViewUtils.parseCoins(it) } ?: listOf()
    val favorites = viewModel.favoriteDao.getAll().mapNotNull { favorite ->
        if (favorite.pair.endsWith("_GBL")) {
            // "BTC_GBL" is the global coin BTC; its dollar price and percent are shown as given.
            val symbol = favorite.pair.substringBefore("_")
            coins.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }?.let { coin ->
                Market(
                    pair = favorite.pair,
                    symbol = coin.symbol,
                    price = coin.price,
                    percent = coin.percent.toString(),
                    type = "GBL",
                    period = coin.period,
                    favorite = true,
                )
            }
        } else {
            markets.firstOrNull { it.pair == favorite.pair }?.copy(favorite = true)
        }
    }
    viewModel.filterList.value = favorites
}
