/*
 * Supplies the live-prices screens with three sorted lists and loads their data from the server or
 * the local cache. Each list combines its own source flow with its sort and search flows and
 * passes the result through flatMapLatest to a liveData block that runs a sort coroutine, so any
 * change restarts the sort and drops the one in progress. getCapCoins and getInitMarkets fill
 * those sources. Once the matching G flag is set, they show the cached copy first and skip the
 * network while the cache entry is still fresh; otherwise they fetch, write the cache and read it
 * back. Any failure falls back to the cached copy, or to an empty list.
 */
package com.app.syrolia.live.global

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.syrolia.LiveCoin
import com.app.syrolia.LiveMarket
import com.app.syrolia.cache.Cache
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.db.Favorite
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.ViewUtils
import app.dao.BankNameResolver as CoinDao
import app.dao.FavoriteDao
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.cache.ApiService
import app.syrolia.ui.NoInternetException
import app.live.updateCoins
import api.ApiService as RemoteApi

/**
 * cacheDao holds JSON snapshots under the keys "global" and "market", and apiService supplies
 * fresh ones using the token from prefDataStore.
 */
class LiveViewModel(
    val apiService: RemoteApi,
    val prefDataStore: PrefDataStore,
    val favoriteDao: FavoriteDao,
    val coinDao: CoinDao,
    val cacheDao: ApiService,
) : ViewModel() {
    val searchText = MutableStateFlow("")
    val sortMode = MutableStateFlow(SortMode.NAME)
    val sortType = MutableStateFlow(SortType.ASC)
    val filterList = MutableStateFlow(listOf<Market>())
    /**
     * Emits a sorted copy of filterList whenever the list, sort mode, sort type or search text
     * changes; flatMapLatest cancels a sort still running for the previous combination, and
     * asLiveData collects only while the result is observed.
     */
    val favorites = combine(filterList, sortMode, sortType, searchText) { tickers, mode, type, search ->
        LiveMarket(tickers, mode, type, search)
    }.flatMapLatest { (tickers, mode, type, search) ->
        liveData { CoinsSortCoroutine2(type, mode, tickers, search!!)(this) }.asFlow()
    }.asLiveData()

    val filterListHistory: MutableLiveData<MutableList<String>> = MutableLiveData<MutableList<String>>()
    var coinSearchText: MutableList<String> = ArrayList<String>()
    var selectedPair = MutableStateFlow<String?>(null)
    var initialized = MutableLiveData<Boolean>()
    var marketFilterList = MutableStateFlow(listOf<HotCoin>())
    var marketSortMode = MutableStateFlow(SortMode.RATE)
    var marketSortType = MutableStateFlow(SortType.ASC)
    @JvmField
    val marketSearchText = MutableStateFlow("")
    /**
     * Follows the same pattern as favorites over the HotCoin inputs, starting sorted by RATE in
     * ascending order.
     */
    val allCoins = combine(marketFilterList, marketSortMode, marketSortType, marketSearchText) { filterList, sortMode, sortType, searchText ->
        LiveCoin(filterList, sortMode, sortType, searchText)
    }.flatMapLatest { (filterList, sortMode, sortType, searchText) ->
        liveData { CoinsSortCoroutine(sortType, sortMode, filterList, searchText!!)(this) }.asFlow()
    }.asLiveData()

    /**
     * Posted by toggleFavorite with the pair and whether it is now a favorite.
     */
    val favoriteResult = MutableLiveData<Pair<Favorite, Boolean>>()
    val marketsLoaded = MutableLiveData<Boolean>()

    @JvmField
    val favoritesSearchText = MutableStateFlow("")
    var percentSortMode = MutableStateFlow(SortMode.PERCENT)
    var percentSortType = MutableStateFlow(SortType.DESC)
    val visibleMarkets = MutableStateFlow(listOf<Market>())
    var quoteCurrency: String? = "TMN"
        // A new quote (the markets page's toman and USDT tabs) sorts the markets again, so
        // allMarkets lists that quote's markets.
        set(value) {
            field = value
            quote.value = value
        }
    /**
     * Initialised from the initial value of quoteCurrency; the setter is not run for that, so both
     * start as "TMN".
     */
    private val quote = MutableStateFlow(quoteCurrency)
    /**
     * quote is combined only as a trigger and its value is ignored. A StateFlow drops a value
     * equal to its current one, so setting the same quote twice does not sort again. The list
     * starts sorted by PERCENT in descending order.
     */
    val allMarkets = combine(visibleMarkets, percentSortMode, percentSortType, favoritesSearchText, quote) { list, mode, type, search, _ ->
        LiveMarket(
            list,
            mode,
            type,
            search
        )
    }.flatMapLatest { (list, mode, type, search) ->
        val sortType: SortType = type
        val sortMode: SortMode = mode
        val list: List<Market> = list
        val search: String = search!!
        liveData { MarketsSortCoroutine(sortType, sortMode, list, search, this@LiveViewModel)(this) }.asFlow()
    }.asLiveData()

    @JvmField
    var marketsTimer: Timer? = null
    @JvmField
    var favoritesTimer: Timer? = null
    @JvmField
    var capCoinsTimer: Timer? = null
    val hotCoinsByQuote = MutableLiveData<Map<String, List<HotCoin>>>()


    /**
     * Returns the launched Job. When G.tutorialShown is set, the cached "global" coins are applied
     * at once, before any network work.
     */
    fun getCapCoins() = viewModelScope.launch(Dispatchers.IO) {
        try {
            if (G.tutorialShown){
                val offline = cacheDao.getString("global")
                val coins = if (offline != null) ViewUtils.parseCoins(offline) else listOf()
                applyCoins(this@LiveViewModel, coins)
            }

            val cache = cacheDao.getCache("global")
            // Both conditions are needed to skip the fetch: a fresh cache entry before
            // G.tutorialShown is set still leads to a server load.
            if (cache != null && !ViewUtils.isExpired(cache.lastUpdate, (60 * 1000).toLong())) {
                if (G.tutorialShown) return@launch
            }
            val token = prefDataStore.getToken()
            val capCoinsResponse = apiService.getMarketCap(token)
            val coins = capCoinsResponse.coins
            Log.d("LIVE", "load global from server")
            // The server list is stored and then parsed back from the cache, so what gets applied
            // is what the cache holds; the flag is set only after all of that succeeds.
            cacheDao.insert(Cache("global", ViewUtils.coinsToJson(coins)))
            val offline = cacheDao.getString("global")
            val list = if (offline != null) ViewUtils.parseCoins(offline) else listOf()
            applyCoins(this@LiveViewModel, list)
            G.tutorialShown = true
        } catch (e: NoInternetException) {
            val offline = cacheDao.getString("global")
            val coins = if (offline != null) ViewUtils.parseCoins(offline) else listOf()
            applyCoins(this@LiveViewModel, coins)
        } catch (e: Exception) {
            val offline = cacheDao.getString("global")
            val coins = if (offline != null) ViewUtils.parseCoins(offline) else listOf()
            applyCoins(this@LiveViewModel, coins)
        }
    }

    fun getInitMarkets() = viewModelScope.launch(Dispatchers.IO) {
        // Favorites are read once, so every branch marks markets from the same snapshot; this call
        // sits outside the try, so its failure is not handled by the fallbacks below.
        val favorite = favoriteDao.getAll()
        try {
           if (G.ratesLoaded){
               val offline = cacheDao.getString("market")
               val marketsAll = if (offline != null) ViewUtils.parseMarkets(offline).filterNotNull() else listOf()
               for (market in marketsAll) {
                   if (market == null) continue
                   val favorites: MutableList<String?> = ArrayList()
                   for (favorite1 in favorite) {
                       favorites.add(favorite1.pair)
                   }
                   // A market whose pair is among the favorites gets favorite = true; any other
                   // market keeps the value it was parsed with.
                   if (favorites.contains(market.pair)) {
                       market.favorite = true
                   }
                   customQuote(market)

               }
               // postValue is used because this runs on Dispatchers.IO, while visibleMarkets is a
               // StateFlow and can be set from any thread.
               marketsLoaded.postValue(true)
               visibleMarkets.value = marketsAll
            }

            val cache = cacheDao.getCache("market")
            if (cache != null && !ViewUtils.isExpired(cache.lastUpdate, (60 * 1000).toLong())) {
                if (G.ratesLoaded) return@launch
            }

            Log.d("LIVE", "load markets from server")

            val token = prefDataStore.getToken()
            val response = apiService.getMarkets(token)
            // If either the TMN or the USDT group is missing, the coroutine ends here: there is no
            // cache write and no marketsLoaded post, and G.ratesLoaded stays as it was.
            val tmn = response.data["TMN"] ?: return@launch
            val usdt = response.data["USDT"] ?: return@launch
            // payload holds all TMN markets followed by all USDT markets.
            var payload = mutableListOf<Market>()
            payload.addAll(tmn)
            payload.addAll(usdt)
            for (market in payload) {
                val favorites: MutableList<String?> = ArrayList()
                for (favorite1 in favorite) {
                    favorites.add(favorite1.pair)
                }
                if (favorites.contains(market.pair)) market.favorite = true
                customQuote(market)
            }

            val json = ViewUtils.marketsToJson(payload)
            cacheDao.insert(Cache("market", json))

            // The list that is shown is read back from the cache rather than taken from payload.
            val offline = cacheDao.getString("market")
            val marketsAll = if (offline != null) ViewUtils.parseMarkets(offline).filterNotNull() else listOf()
            marketsLoaded.postValue(true)
            visibleMarkets.value = marketsAll
            G.ratesLoaded = true
        } catch (e: NoInternetException) {
            val offline = cacheDao.getString("market")
            val marketsAll = if (offline != null) ViewUtils.parseMarkets(offline).filterNotNull() else listOf()
            val favorites = favorite.map { it.pair }
            for (market in marketsAll) {
                if (favorites.contains(market.pair)) market.favorite = true
                customQuote(market)
            }
            marketsLoaded.postValue(true)
            visibleMarkets.value = marketsAll

        } catch (e: Exception) {
            val offline = cacheDao.getString("market")
            val marketsAll = if (offline != null) ViewUtils.parseMarkets(offline).filterNotNull() else listOf()
            for (market in marketsAll) {
                val favorites: MutableList<String?> = ArrayList()
                for (favorite1 in favorite) {
                    favorites.add(favorite1.pair)
                }
                if (favorites.contains(market.pair)) {
                    market.favorite = true
                }
                customQuote(market)
            }
            marketsLoaded.postValue(true)
            visibleMarkets.value = marketsAll
        }
    }

    // Sets the market type from the quote part of its pair ("BASE_QUOTE").
    private fun customQuote(market : Market){
        // For example, "BTC_TMN" gives "TMN", "BTC_USDT" gives "USDT", and any other second part,
        // such as "ETH_BTC", also gives "USDT". The pair must contain an underscore for get(1) to
        // exist.
        market.type = if ((market.pair.split(
                "_"
            ).get(1) == "TMN")
        ) "TMN" else "USDT"
    }

    /**
     * isFavorite is the state before the change. false inserts a Favorite for the pair and posts
     * (favorite, true), while true deletes by pair and posts (favorite, false).
     */
    fun toggleFavorite(pair: String, isFavorite: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            val market = Favorite(
                pair = pair
            )
            if (!isFavorite) {
                favoriteDao.insert(market)
                favoriteResult.postValue(Pair(market, true))
            } else {
                favoriteDao.delete(market.pair)
                favoriteResult.postValue(Pair(market, false))
            }
        }

    companion object {
        /**
         * Starts a separate IO coroutine on the model's scope and returns its Job, so callers such
         * as getCapCoins carry on without waiting for updateCoins.
         */
        fun applyCoins(model: LiveViewModel, coins: List<HotCoin>) = model.viewModelScope.launch(Dispatchers.IO) {
            updateCoins(model, coins)
        }
    }


}
