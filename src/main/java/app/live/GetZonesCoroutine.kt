/*
 * Loads the map of quote keys to coin lists into the view model's hotCoinsByQuote, serving cached
 * data and calling the API only when no usable cache exists or it is older than the limit; any
 * exception ends the call silently.
 */
package app.live

import app.di.HotCoinMapType
import app.di.HotCoinMapTypeAlt
import app.di.ViewUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.global.LiveViewModel
import com.google.gson.Gson

suspend fun getZones(viewModel: LiveViewModel) {
    try {
        val cache = viewModel.cacheDao.getCache("zones")
        if (cache != null) {
            val json = viewModel.cacheDao.getString("zones")
            val zones = if (json != null) Gson().fromJson<Map<String, List<HotCoin>>>(
                json,
                HotCoinMapTypeAlt().type
            ) else null
            // Even an expired cache is published here, so the screen has data before the fetch
            // below completes.
            if (zones != null) viewModel.hotCoinsByQuote.value = zones
            // Cached zones are reused for five minutes
            if (zones != null && !ViewUtils.isExpired(cache.lastUpdate, 300000L)) return
        }

        val token = viewModel.prefDataStore.getAccessToken()
        val response = viewModel.apiService.getZones(token).zones
        // The response is cached before being published, so a call within the next five minutes
        // takes the early return above.
        viewModel.cacheDao.insert(Cache("zones", Gson().toJson(response, HotCoinMapType().type)))

        try {
            viewModel.hotCoinsByQuote.value = response
        }catch (_: Exception){}

    }catch (_:Exception){}

}
