package app.exchange.ui

import app.di.isExpired
import app.di.jsonToMap
import app.di.toJson
import com.app.syrolia.cache.Cache
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.live.syrolia.MarketResponse

/**
 * Publishes the cached markets and refreshes them from the API when there is no cache
 * or it is older than five minutes; on failure the cached markets are published again.
 */
suspend fun ExchangeViewModel.getMarkets() {
    // Stored and published under the cache key "marketEx".
    try {
        val cachedMarket : Cache? = cacheDao.getCache("marketEx")
            if ( cachedMarket != null ) {
                // A null cached string publishes null.
                val cachString : String? = cacheDao.getString("marketEx")
                marketsByPair.postValue(cachString?.jsonToMap())
            }
        // 300000 ms is 5 × 60 × 1000, the five-minute lifetime.
        if(cachedMarket == null || cachedMarket.lastUpdate.isExpired(300000L)) {
            val marketsResponse : MarketResponse = apiService.getMarkets(prefDataStore.getToken())
            var cach : String =  marketsResponse.data.toJson()
            // Fresh markets are cached and published as the cached ones are.
            cacheDao.insert(Cache("marketEx", cach))
            marketsByPair.postValue(cach.jsonToMap())
        }

    }
    catch (e: Exception) {

        // Any failure falls back to the cached markets.
        val cachString : String? = cacheDao.getString("marketEx")
        marketsByPair.postValue(cachString?.jsonToMap())
    }

}
