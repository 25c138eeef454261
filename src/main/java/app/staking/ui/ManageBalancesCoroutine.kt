/*
 * Turns a map of coin balances into BalanceItem rows and posts them to balancesLiveData, ordered
 * largest total_tmn first. Prices are read from the "price" cache row. That row is fetched from
 * apiService and stored first when it is absent or isExpired says it is stale. Any exception is
 * logged and nothing is posted.
 */
package app.staking.ui

import app.di.ViewUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.staking.StakingViewModel
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import java.util.Locale

suspend fun StakingViewModel.manageBalances(
        balances: Map<String, String>?,
        stringMap: Map<String, String>?
    ) {
        // A null or empty map returns before any cache or network work, so balancesLiveData keeps
        // its previous list.
        if (balances == null || balances.isEmpty()) {
            return
        }
        try {
            val balanceItems: MutableList<BalanceItem> = ArrayList()
            var potentialApiResult = cacheDao.getCache("price")
            // The refreshed JSON is inserted under the same "price" key, so the getString read
            // below sees it.
            if (potentialApiResult == null || ViewUtils.isExpired(
                    potentialApiResult.lastUpdate, 10000L)) {
                val apiResult = this.apiService.getPrices()
                val priceJson = ViewUtils.serialize(apiResult.`prices`)
                val memCache = Cache("price", priceJson)
                cacheDao.insert(memCache)
            }
            val cachedPrices: String = cacheDao.getString("price") ?: return
            var str: String = cachedPrices
            val priceMap = ViewUtils.parseMap(str)
            val priceUsdtValue = priceMap["D"].toString().toDouble()
            for (balance in balances.entries) {
                val coinName = coinDao.getCoinName(balance.key)
                (selectedCoins as ArrayList<String>).add(balance.key)
                val priceText = priceMap[balance.key.lowercase(Locale.ROOT)] ?: "0.0"
                val priceValue = priceText
                var priceTmn = "0.0"
                if (stringMap != null) {
                    priceTmn = stringMap[balance.key.uppercase(Locale.ROOT)] ?: "0.0"
                }
                // total is amount times price, e.g. balance "2.5" at price "4.0" gives 10.0. A
                // coin absent from the price map falls back to "0.0" and totals 0.0.
                val balanceItem = BalanceItem(
                    balance.key,
                    coinName,
                    balance.value,
                    priceValue,
                    balance.value.toDouble() * priceValue.toDouble(),
                    0.00,
                    priceTmn
                )
                // With TMN selected the total is scaled by the "D" price, e.g. 10.0 with "D" at
                // 50000 gives 500000.0. Otherwise total_tmn copies total.
                if (G.displayCurrency == "TMN") {
                    balanceItem.total_tmn = balanceItem.total * priceUsdtValue
                } else {
                    balanceItem.total_tmn = balanceItem.total
                }
                balanceItems.add(balanceItem)
            }
            if (balanceItems.size > 1) {
                balanceItems.sortWith { first: BalanceItem, second: BalanceItem ->
                    second.total_tmn.compareTo(first.total_tmn)
                }
            }
            balancesLiveData.postValue(balanceItems)
        } catch (e: Exception) {
            ViewUtils.logError(e) { _: Int, _: String -> }
        }
    }
