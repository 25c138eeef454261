/*
 * Fills in names and toman prices for a list of hot coins on the IO dispatcher, then posts them to
 * the view model's hotCoins. A cached "price" entry is refreshed from the API when missing or
 * expired, then read back. Its first map value becomes the conversion rate for every coin, and
 * names come from the coin DAO.
 */
package app.coin.fetch

import app.di.isExpired
import app.di.toJson
import app.di.toStringMap
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.CoinViewModel
import com.app.syrolia.coin.HotCoin
import java.math.BigDecimal
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.syrolia.ui.NoInternetException
import app.api.Resource

fun CoinViewModel.updateCoins(list: List<HotCoin>) =
    viewModelScope.launch(Dispatchers.IO) {
        val coinDao = appDatabase.coinDao()
        try {
            val cacheDao = cacheDao.getCache("price")
            // Refetches only when no entry exists or isExpired judges it older than 10 * 1000L, so
            // calls close together reuse the cached prices.
            if (cacheDao == null || cacheDao.lastUpdate.isExpired(10 * 1000L)) {
                val result = apiService.getPrices().prices
                this@updateCoins.cacheDao.insert(Cache("price", result.toJson()))
            }
            // Without a cached string the coroutine ends and nothing is posted.
            val addi = this@updateCoins.cacheDao.getString("price") ?: return@launch
            // conversion rate read from the cached prices
            val usdt = addi.toStringMap().values.toList().first().toDouble()

            val hotCoins = mutableListOf<HotCoin>()
            // Coins are mutated in place; for example, a rate of 50000 and a price of 0.5 give a
            // tmn of about 25000.
            list.forEach {
                it.name = coinDao.getCoinName(it.symbol)
                // set price in tomans.
                it.tmn = (BigDecimal.valueOf(usdt) * BigDecimal(it.price)).toPlainString()
                hotCoins.add(it)
            }
            this@updateCoins.hotCoins.postValue(Resource(Status.SUCCESS, hotCoins, null))

        } catch (ignored: NoInternetException) {
            // nothing is updated without a connection
        } catch (ignored: Exception) {
            // Any other failure, such as a failed fetch, still builds the list from whatever
            // prices were cached earlier.
            val addi = this@updateCoins.cacheDao.getString("price") ?: return@launch
            // conversion rate read from the cached prices
            val usdt = addi.toStringMap().values.toList().first().toDouble()

            val hotCoins = mutableListOf<HotCoin>()
            list.forEach {
                it.name = coinDao.getCoinName(it.symbol)
                // set price in tomans.
                it.tmn = (BigDecimal.valueOf(usdt) * BigDecimal(it.price)).toPlainString()
                hotCoins.add(it)
            }
            this@updateCoins.hotCoins.postValue(Resource(Status.SUCCESS, hotCoins, null))
        }
    }
