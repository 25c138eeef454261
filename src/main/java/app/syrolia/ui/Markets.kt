package app.syrolia.ui

import androidx.lifecycle.LiveDataScope
import app.di.ViewUtils
import com.app.syrolia.MarketListViewModel
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.syrolia.Market

suspend fun LiveDataScope<List<Market>>.loadMarkets(viewModel: MarketListViewModel, pairFilter: String) {
    try {
	// Try to get the markets from cache
	val cache = viewModel.cacheDao.getCache("market")
	// Cached markets are emitted before the freshness check, so stale data shows while a fetch
	// runs.
	if (cache != null) {
	    // Emit the markets from cache
    	    emit(filterByPair(viewModel.cacheDao.getString("market"), pairFilter))

	    // Check if the cache is still valid (not expired)
            val isExpired = ViewUtils.isExpired(cache.lastUpdate, 60 * 1000L) // cache expires after 1 minute
            // A cache younger than one minute skips the network entirely.
            if (!isExpired) {
    		return@loadMarkets
	    }
	}

	// If the cache is not available or is expired, get the markets from the API service
	val t = viewModel.prefDataStore.getToken()
    	val p = viewModel.apiService.getMarkets(t)
	val all = arrayListOf<Market>()
	// Only TMN and USDT markets are kept, with TMN ones first.
	all.addAll(p.data["TMN"] ?: listOf())
	all.addAll(p.data["USDT"] ?: listOf())
	viewModel.cacheDao.insert(Cache("market", ViewUtils.toJson(all)))
	// Emit the markets to update the LiveData object
    	emit(filterByPair(viewModel.cacheDao.getString("market"), pairFilter))
    } catch(e: Exception) {
        // Fall back to whatever is cached
        emit(filterByPair(viewModel.cacheDao.getString("market"), pairFilter))
    }
}

private fun filterByPair(json: String?, pairFilter: String): List<Market> {
    // With no cache at all this yields an empty list rather than failing.
    val markets = if (json != null) ViewUtils.parseMarkets(json).filterNotNull() else listOf()
    // Case-insensitive substring match; an empty filter keeps every market.
    return markets.filter { it.pair.lowercase().contains(pairFilter.lowercase()) }
}
