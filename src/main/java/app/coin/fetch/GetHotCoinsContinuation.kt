/*
 * Publishes up to six hot coins through updateCoins, with at most five attempts; any exception
 * moves on to the next attempt. An attempt may first show the cached "hot_coins" JSON and stops
 * when that entry is fresh and G.pinEnabled is set. Otherwise it fetches with the stored token,
 * stores the JSON and publishes the parsed list cut by take(6), with no item conversion.
 */
package app.coin.fetch

import app.di.ViewUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.util.G

internal suspend fun CoinViewModel.getHotCoins() {
    repeat(5) { attempt ->
        try {
            val cachedHotCoin = cacheDao.getCache("hot_coins")
            if (cachedHotCoin != null && !G.pinEnabled && attempt >= 1) {
                val jsonHotCoins = cacheDao.getString("hot_coins")
                val hotCoins =
                    jsonHotCoins?.let(ViewUtils::parseHotCoins)?.take(6) ?: emptyList()
                updateCoins(hotCoins)
            }

            if (G.pinEnabled) {
                val jsonHotCoins = cacheDao.getString("hot_coins")
                val hotCoins =
                    jsonHotCoins?.let(ViewUtils::parseHotCoins)?.take(6) ?: emptyList()
                updateCoins(hotCoins)
            }
            // Skips the network call only when an entry exists, pinEnabled is set and isFresh is
            // true for a 60_000 ms window.
            if (cachedHotCoin != null && ViewUtils.isFresh(cachedHotCoin.lastUpdate, 60_000L) && G.pinEnabled) {
                return
            }
            val token = prefDataStore.getToken()
            val hotCoins = apiService.getHotCoins(token).coins
            cacheDao.insert(Cache("hot_coins", ViewUtils.hotCoinsToJson(hotCoins)))
            // The published list comes from reading the stored JSON back after the insert rather
            // than from the response itself; a null read yields an empty list.
            val jsonHotCoins = cacheDao.getString("hot_coins")
            val hotCoinList =
                jsonHotCoins?.let(ViewUtils::parseHotCoins)?.take(6) ?: emptyList()
            updateCoins(hotCoinList)
            G.pinEnabled = true
            return
        } catch (e: Exception) {
            // failed attempt, try again
        }
    }
}
