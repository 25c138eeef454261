/*
 * Fills each given coin with a favorite flag, name, converted price, type and pair, then publishes
 * the list as marketFilterList. Prices come from a cache entry that is refreshed from the API when
 * older than ten seconds; when other failures occur, the same steps run on the prices already
 * cached.
 */
package app.live

import app.di.ViewUtils
import app.syrolia.ui.NoInternetException as RequestException
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.global.LiveViewModel
import java.math.BigDecimal

suspend fun updateCoins(viewModel: LiveViewModel, normalCoins : List<HotCoin>) {
    // A RequestException anywhere in this block ends the call with nothing published; any other
    // exception goes to the cached-price path below.
    try {
        val cache = viewModel.cacheDao.getCache("price")
        // Prices are refreshed at most every ten seconds
        if (cache == null || ViewUtils.isExpired(cache.lastUpdate, 10000L)) {
            val response = viewModel.apiService.getPrices()
            viewModel.cacheDao.insert(Cache("price", ViewUtils.toJson(response.prices)))
        }

        // If no price string is cached, the function returns without setting initialized or
        // publishing a list.
        val prices = ViewUtils.parseMap(
            viewModel.cacheDao.getString(
                "price"
            ) ?: return
        )

        // The rate is the first value of the price map, e.g. rate 50000 and coin price 0.5 give
        // tmn "25000.00".
        val usdPrice = prices.values.toList().first().toDouble()
        val tempList = arrayListOf<HotCoin>()
        val favoriteList = viewModel.favoriteDao.getAll()


        normalCoins.forEach {
            // A coin is marked favorite when a stored pair equals its raw symbol plus _GBL, before
            // upper-casing; the flag is only ever set, never cleared.
            val favoritePair = favoriteList.map { it.pair }
            if (favoritePair.contains(it.symbol + "_GBL")) {
                it.favorite = true
            }
            val symbol = it.symbol
            it.name = viewModel.coinDao.getCoinName(symbol)
            val tmn =   BigDecimal.valueOf(usdPrice).multiply(BigDecimal(it.price)).toPlainString()
            it.tmn = tmn
            it.type = "GBL"
            it.pair = "${it.symbol.uppercase()}_GBL"
            tempList.add(it)
        }

        viewModel.initialized.postValue(true)
        viewModel.marketFilterList.value = tempList
    } catch (_: RequestException) {
    } catch (_: Exception) {
        // Fall back to the last cached prices
        val prices = ViewUtils.parseMap(
            viewModel.cacheDao.getString(
                "price"
            ) ?: return
        )

        // The fallback makes no API call, and an empty price map makes first() throw out of this
        // function.
        val usdPrice = prices.values.toList().first().toDouble()
        val tempList = arrayListOf<HotCoin>()
        val favoriteList = viewModel.favoriteDao.getAll()


        normalCoins.forEach {
            val favoritePair = favoriteList.map { it.pair }
            if (favoritePair.contains(it.symbol + "_GBL")) {
                it.favorite = true
            }
            val symbol = it.symbol
            it.name = viewModel.coinDao.getCoinName(symbol)
            val tmn =   BigDecimal.valueOf(usdPrice).multiply(BigDecimal(it.price)).toPlainString()
            it.tmn = tmn
            it.type = "GBL"
            it.pair = "${it.symbol.uppercase()}_GBL"
            tempList.add(it)
        }

        viewModel.initialized.postValue(true)
        viewModel.marketFilterList.value = tempList
    }
}
