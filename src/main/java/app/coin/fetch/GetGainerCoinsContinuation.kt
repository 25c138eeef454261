/*
 * Publishes up to six gainer items through updateCoins, making at most five attempts and moving on
 * to the next attempt whenever a step throws. An attempt may first show the cached "gainer_coins"
 * JSON. It returns early when that entry is fresh within 60_000 ms and G.walletLoaded is set.
 * Otherwise it fetches with the stored token, rewrites the cache and publishes what it reads back.
 */
package app.coin.fetch

import app.di.ViewUtils
import app.di.toGainerItems
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.util.G

internal suspend fun CoinViewModel.getGainerCoins() {
    repeat(5) { attempt ->
        try {
            val cachedGainer = cacheDao.getCache("gainer_coins")
            // This branch is skipped on the first attempt (attempt 0); from the second attempt on,
            // an existing cached entry is shown before the fetch is retried.
            if (cachedGainer != null && !G.walletLoaded && attempt >= 1) {
                val jsonGainers = cacheDao.getString("gainer_coins")
                val gainerList =
                    jsonGainers?.let(ViewUtils::parseGainers)?.gainers?.toGainerItems()
                        ?.take(6) ?: emptyList()
                updateCoins(gainerList)
            }

            if (G.walletLoaded) {
                val jsonGainers = cacheDao.getString("gainer_coins")
                val gainerList =
                    jsonGainers?.let(ViewUtils::parseGainers)?.gainers?.toGainerItems()
                        ?.take(6) ?: emptyList()
                updateCoins(gainerList)
            }
            if (cachedGainer != null && ViewUtils.isFresh(cachedGainer.lastUpdate, 60_000L) && G.walletLoaded) {
                return
            }
            val token = prefDataStore.getToken()
            val gainers = apiService.getGainers(token).coins
            cacheDao.insert(Cache("gainer_coins", ViewUtils.gainersToJson(gainers)))
            val jsonGainers = cacheDao.getString("gainer_coins")
            val gainerList =
                jsonGainers?.let(ViewUtils::parseGainers)?.gainers?.toGainerItems()?.take(6)
                    ?: emptyList()
            updateCoins(gainerList)
            // This is set only after a full fetch, cache write and publish, so later calls can
            // return from a fresh cache.
            G.walletLoaded = true
            return
        } catch (e: Exception) {
            // failed attempt, try again
        }
    }
}
