package startup

import com.app.syrolia.MainViewModel
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.syrolia.Market
import com.google.gson.Gson

/**
 * At start, fetches the markets (v2/core/market/list) into the "market" cache, TMN markets first
 * and then USDT ones, as the market lists read it. A failure keeps the cached markets.
 */
class LoadMarketsAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getMarkets(viewModel.prefDataStore.getToken())
            val markets = arrayListOf<Market>()
            markets.addAll(response.data["TMN"] ?: listOf())
            markets.addAll(response.data["USDT"] ?: listOf())
            viewModel.cacheDao.insert(Cache("market", Gson().toJson(markets)))
        } catch (e: Exception) {
            // the cached markets stay
        }
    }
}
