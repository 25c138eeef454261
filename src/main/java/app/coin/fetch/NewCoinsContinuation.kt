/*
 * Shows up to six new coins on the view model, reading the cache first and the network second. A
 * successful fetch stores the list under one cache key, shows it and sets G.depositLoaded. Later
 * calls need that flag before they show the cache at once or skip fetching while the cache is
 * under 60000 ms old.
 */
package app.coin.fetch

import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.util.G
import app.di.ViewUtils

suspend fun CoinViewModel.loadNewCoins() {
    // Up to five attempts; any failure starts the next attempt.
    var retry = 0
    while (retry < 5) {
        try {
            val cached = cacheDao.getCache("new_coins")
            if (cached != null && !G.depositLoaded && retry >= 1) setNewCoins(cacheDao.getString("new_coins"))
            if (G.depositLoaded) setNewCoins(cacheDao.getString("new_coins"))
            if (cached != null && !ViewUtils.isExpired(cached.lastUpdate, 60000L) && G.depositLoaded) break
            val baseCurrency = prefDataStore.readSettings()
            val response = apiService.getNewCoins(baseCurrency)
            cacheDao.insert(Cache("new_coins", ViewUtils.toHotCoinsJson(response.coins)))
            setNewCoins(cacheDao.getString("new_coins"))
            G.depositLoaded = true
            break
        } catch (e: Exception) {
            // After five failures the loop ends with no error raised, and the last list shown
            // stays in place.
            retry++
        }
    }
}

private fun CoinViewModel.setNewCoins(value: String?) {
    // Null cache text gives an empty list, so updateCoins still runs.
    val raw = value?.let { ViewUtils.parseHotCoins(it) } ?: emptyList()
    // Eight coins keep the first six; three are kept as they are.
    val hotCoins = raw.takeIf { it.size <= 6 } ?: raw.subList(0, 6)
    updateCoins(hotCoins)
}
