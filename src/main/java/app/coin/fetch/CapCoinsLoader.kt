/*
 * Keeps up to six coins from the "cap_coins" cache entry on the CoinViewModel, refilling that
 * entry from getMarketCap. The outer loop gives at most five attempts, and the inner while loop
 * ends only through an exception, which starts the next attempt. Each pass shows the cached list
 * when allowed, then fetches again if needed and sets G.ordersLoaded.
 */
package app.coin.fetch

import app.di.ViewUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.util.G

class CapCoinsLoader(val m:CoinViewModel) {
    suspend operator fun invoke() {
        for (i in 0..4) {
            try {
                while (true) {
                    val cache = m.cacheDao.getCache("cap_coins")
                    // While i is 0, an existing cache row is shown only once G.ordersLoaded is
                    // true.
                    if (G.ordersLoaded || (cache!==null && i>=1)){
                        val cachedCoins = m.cacheDao.getString("cap_coins")
                            ?.let { ViewUtils.parseCoins(it) } ?: emptyList()
                        var hotCoins = cachedCoins
                        // Only the first six coins are passed on: a list of 9 becomes 6, and a
                        // list of 4 stays whole.
                        if (hotCoins.size > 6) {
                            hotCoins = hotCoins.subList(0, 6)
                        }
                       CoinViewModel.updateCoins(m,hotCoins)
                    }

                    // Fetch when there is no cache row, when isFresh is false, or before the flag
                    // is set.
                    if (cache==null ||!ViewUtils.isFresh(cache.lastUpdate, 10_000) || !G.ordersLoaded) {
                        val mcap = m.apiService.getMarketCap(m.prefDataStore.getToken()).coins
                        m.cacheDao.insert(
                            Cache(
                                "cap_coins",
                                ViewUtils.toJson(mcap)
                            )
                        )

                        val cachedCoins = m.cacheDao.getString("cap_coins")
                            ?.let { ViewUtils.parseCoins(it) } ?: emptyList()
                        var hotCoins = cachedCoins
                        if (hotCoins.size > 6) {
                            hotCoins = hotCoins.subList(0, 6)
                        }
                        CoinViewModel.updateCoins(m,hotCoins)
                        G.ordersLoaded = true

                    } else {
                        continue
                    }
                }
            } catch (e: Exception) {
                // An exception from the API, the cache or parsing ends this attempt, and after
                // attempt 4 the method returns.
                continue
            }
        }

    }
}
