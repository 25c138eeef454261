/*
 * Keeps the wallet's balance list and total for the UI, loading balances from a local cache first
 * and then from the server when that cache is stale. Each load hands the raw balance and blocked
 * maps, with this view model, to BalanceUpdate on an IO coroutine. The balances live data is
 * rebuilt by filterBalances whenever the search query or the zero-balance flag changes.
 * Construction reads the visibility preference and then starts the first load.
 */
package com.app.syrolia.wallet

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService as SyroliaApi
import app.api.Resource
import app.wallet.ui.BalanceUpdate
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.ViewUtils
import app.di.isExpired
import app.di.parseMap
import app.di.toJson
import app.dao.BankNameResolver as CoinDao
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.cache.ApiService

class WalletViewModel(
    val apiService: SyroliaApi,
    val prefDataStore: PrefDataStore,
    val coinDao: CoinDao,
    val cacheDao: ApiService
) : ViewModel() {

    val financeData = MutableLiveData<Resource<List<Finance>>>()

    val errorMessage = MutableLiveData<String>()

    /**
     * The list that filterBalances and onCurrencyChanged read; it is not observed, so changing it
     * does not re-emit balances by itself.
     */
    var balanceItems = arrayListOf<BalanceItem>()

    var timer: Timer? = null

    val searchQuery = MutableLiveData("")
    val hideZeroBalances = MutableLiveData(true)
    @JvmField val balances = MediatorLiveData<List<BalanceItem>>()
    var isPolling = false

    /** The wallet's total value, formatted, in the display currency (G.displayCurrency: TMN or USDT). */
    @JvmField val totalBalance = MutableLiveData<String>()

    /** Set while the user types in the wallet's search box. */
    @JvmField var searching = false

    init {
        // Both sources post a new filtered list, reading the other source's current value; both
        // start non-null ("" and true).
        balances.addSource(searchQuery) { value ->
            balances.postValue(filterBalances(value, hideZeroBalances.value!!))
        }
        balances.addSource(hideZeroBalances) { value ->
            balances.postValue(filterBalances(searchQuery.value!!, value))
        }
        // Runs before getBalances, so G.valuesShown is set before the first load begins.
        checkVisibility()
        getBalances()
    }

    /**
     * Returns at once after launching a separate coroutine, without waiting for BalanceUpdate to
     * finish.
     */
    private fun updateBalances(
        balances: Map<String, Any>?,
        blocked: Map<String, Any>?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        BalanceUpdate(
            balances,
            blocked,
            this@WalletViewModel,
        ).invoke()
    }

    // Shows cached balances first and refreshes them from the server once the cache is stale.
    fun getBalances(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val balanceCache = cacheDao.getCache("balance")
            if (balanceCache != null) {
                val bs = cacheDao.getString("balance")
                val bb = bs?.parseMap()
                val eb = cacheDao.getString("blockedBalance")?.parseMap()
                updateBalances(bb, eb)
                // A cache entry that is still fresh ends the load here, with no network call.
                if (!balanceCache.lastUpdate.isExpired(expired = 10000L)) return@launch
            }
            // Any exception from here on falls back to the cached maps; if nothing is cached, both
            // maps passed on are null.
            val response = apiService.getBalances(prefDataStore.getToken())
            val data = response.data
            // Writes the JSON to the cache first, so the next load and the error path can parse it
            // back with parseMap.
            cacheDao.insert(Cache("balance", data.balances.toJson()))
            cacheDao.insert(Cache("blockedBalance", data.blocked.toJson()))
            updateBalances(data.balances, data.blocked) // this call update balances after fetch from sever
        } catch (e: Exception) {
            val bs = cacheDao.getString("balance")
            val bb = bs?.parseMap()
            val eb = cacheDao.getString("blockedBalance")?.parseMap()
            updateBalances(bb, eb)
        }
    }

    /** Reloads the balances (cache first, the server when the cache is stale); safe from any thread. */
    fun refresh() {
        getBalances()
    }

    /** Recomputes the total in the display currency just chosen (G.displayCurrency). */
    fun onCurrencyChanged() {
        // Sums total_tmn only when the display currency is "TMN"; any other value sums total.
        val sum = if (G.displayCurrency == "TMN") balanceItems.sumOf { it.total_tmn } else balanceItems.sumOf { it.total }
        totalBalance.postValue(ViewUtils.formatTotal(sum))
    }

    fun filterBalances(
        query: String,
        hideZeroBalances: Boolean
    ): List<BalanceItem> {
        // Matches when the symbol contains the query, ignoring case, or when any space-separated
        // word of the name starts with it. A null name fails the second test. An empty query keeps
        // every item.
        val filteredItems = balanceItems.filter { item ->
            item.symbol.lowercase().contains(query.lowercase()) ||
                    item.name?.lowercase()?.split(" ")?.any { it.startsWith(query.lowercase()) } == true
        }
        // Both sorts are stable, so the second comparator decides the main order and the first one
        // breaks ties. For example, with query "BT", the symbols WBTC, BTC and BT end up in the
        // order BT, BTC, WBTC.
        val filteredList =
            filteredItems.sortedWith(SymbolMatchComparator(query)).sortedWith(SymbolContainsComparator(query))

        // Filter by zero balances
        return if (!hideZeroBalances) {
            filteredList.filter { it.total != 0.0 }
        } else {
            filteredList
        }
    }

    override fun onCleared() {
        timer?.let {
            it.cancel()
            it.purge()
        }
        timer = null
    }

    fun checkVisibility() {
        // Blocks the calling thread (the constructor's thread at start-up) until the preference is
        // read; it defaults to true.
        runBlocking {
            G.valuesShown = prefDataStore[PrefDataStore.visibilityKey, true]
        }
    }
}
