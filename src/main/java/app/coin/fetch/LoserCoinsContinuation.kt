/*
 * Shows up to six losing coins on the view model, reading the cache first and the network second.
 * The losers are read from the gainers response and stored under one cache key. A successful fetch
 * sets G.marketsLoaded, and later calls need that flag before they show the cache at once or skip
 * a fetch.
 */
package app.coin.fetch

import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.util.G
import app.di.toGainerItems
import app.di.ViewUtils

suspend fun CoinViewModel.loadLoserCoins() {
    // Up to five attempts; any failure starts the next attempt.
    var retry = 0
    while (retry < 5) {
        try {
            val cached = cacheDao.getCache("losers_coins")
            // After a failed attempt, a cached list is shown even before markets have loaded.
            if (cached != null && !G.marketsLoaded && retry >= 1) setLosers(cacheDao.getString("losers_coins"))
            if (G.marketsLoaded) setLosers(cacheDao.getString("losers_coins"))
            if (cached != null && !ViewUtils.isExpired(cached.lastUpdate, 60000L) && G.marketsLoaded) break
            val baseCurrency = prefDataStore.readSettings()
            val response = apiService.getGainers(baseCurrency)
            cacheDao.insert(Cache("losers_coins", ViewUtils.toGainersJson(response.coins)))
            setLosers(cacheDao.getString("losers_coins"))
            G.marketsLoaded = true
            break
        } catch (e: Exception) {
            retry++
        }
    }
}

private fun CoinViewModel.setLosers(value: String?) {
    val raw = value?.let { ViewUtils.parseGainers(it) }
        ?.losers
        ?.toGainerItems()
        ?: emptyList()
    // Ten losers keep the first six; four are kept as they are.
    val hotCoins = raw.takeIf { it.size <= 6 } ?: raw.subList(0, 6)
    updateCoins(hotCoins)
}
