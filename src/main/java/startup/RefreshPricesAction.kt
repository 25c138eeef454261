package startup

import com.app.syrolia.MainViewModel
import com.app.syrolia.cache.Cache
import com.google.gson.Gson

/**
 * At start, fetches the coin prices (v2/core/coins/price) into the "price" cache that the coin,
 * live and wallet screens read. A failure keeps the cached prices.
 */
class RefreshPricesAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getPrices()
            viewModel.cacheDao.insert(Cache("price", Gson().toJson(response.prices)))
        } catch (e: Exception) {
            // the cached prices stay
        }
    }
}
