package com.app.syrolia.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.di.ApiConfig
import com.app.syrolia.wallet.Balance
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import app.di.calculateTradeDepth
import app.di.handleException
import app.di.errorKey
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import api.ApiService as SyroliaApi
import app.api.Resource
import app.cache.ApiService
import app.trade.AnnouncementDao
import app.trade.TradeFilter
import app.trade.TradeSide
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer

class TradeViewModel constructor(
    private val apiService: SyroliaApi,
    private val appDatabase: AppDatabase,
    private val prefDataStore: PrefDataStore,
    val announcementDao: AnnouncementDao,
    private val cacheDao: ApiService
) : ViewModel() {
    var timer: Timer? = null
    var fixMarket: Market? = null
    var amountPrecision = 0
    var pricePrecision = 0
    private var selectedFilter = -1
    private val _newsData = MutableLiveData<Resource<List<Announcement>>>()
    val newsData = _newsData
    private val _depth = MutableLiveData<Resource<Depth>>()
    val depth = _depth
    /**
     * Holds every pair from the last fetch, so updateValues can switch pairs without a new
     * request.
     */
    private var depthData = ArrayList<Depth>()
    private val _pair = MutableLiveData<String>()
    private val _side = MutableLiveData(TradeSide.BUY)
    val side = _side
    private val _orderType = MutableLiveData(OrderType.LIMIT)
    val orderType = _orderType
    private val _buyDepth = MutableLiveData<Resource<Array<TradeDepth?>>>()
    val buyDepth = _buyDepth
    private val _sellDepth = MutableLiveData<Resource<Array<TradeDepth?>>>()
    val sellDepth = _sellDepth
    private val _depthFilter = MutableLiveData(TradeFilter.ALL)
    val depthFilter = _depthFilter
    var pairTitle = ""
    /**
     * These are placeholders until the first depth load replaces them with sized arrays.
     */
    private var buyDepthTen = arrayOfNulls<TradeDepth>(10 + 2)
    private var buyDepthFour = arrayOfNulls<TradeDepth>(4 + 2)
    private var sellDepthTen = arrayOfNulls<TradeDepth>(10 + 2)
    private var sellDepthFour = arrayOfNulls<TradeDepth>(4 + 2)
    private val _bestPrice = MutableLiveData<List<Pair<String, String>>?>(listOf())
    val bestPrice = _bestPrice
    private val _postOrderStatus = MutableLiveData<Resource<Response>>()
    val postOrderStatus = _postOrderStatus
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading
    private val events = Channel<TradeFragmentEvents>()
    val uiEvents = events.receiveAsFlow()
    private val messages = Channel<String>()
    val messageEvents = messages.receiveAsFlow()
    private val _cancelOrderStatus = MutableLiveData<Resource<Int>>()
    val cancelOrderStatus = _cancelOrderStatus
    val depthNotFound = MutableLiveData<Boolean>()

    @JvmField val needsRefresh = MutableLiveData(true)
    private val openOrders = MutableLiveData<List<OpenOrder>>()
    private val visibleOpenOrders = MediatorLiveData<List<OpenOrder>>()

    init {
        // Open orders are fetched only while none are shown. needsRefresh starts as true so the
        // first activation can fetch.
        visibleOpenOrders.addSource(needsRefresh) {
            if (visibleOpenOrders.value.isNullOrEmpty()) {
                getOpenOrders()
            }
        }
        visibleOpenOrders.addSource(openOrders) {
            visibleOpenOrders.value = it
        }
        // This runs outside viewModelScope, so onCleared does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // "empty" is the fallback for an unstored token, and in that case nothing is sent.
            val fcmToken = prefDataStore.getString(PrefDataStore.FCM_TOKEN, "empty")
            if (fcmToken == "empty")
                return@launch
            try {
                apiService.updateNotification(fcmToken, prefDataStore.getToken())
            } catch (ex: Exception) {
                handleException(ex) { _, _ -> }
            }
        }
        // A fresh token is only stored here. The call above sends a token that was already stored
        // when the model was created.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if (!it.isNullOrEmpty())
                registerFCM(it)
        }
    }

    fun registerFCM(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            prefDataStore.putString(PrefDataStore.FCM_TOKEN, token)
        }
    }

    fun cancelOpenOrder(orderId: String, side: String, position: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.cancelOrder(prefDataStore.getToken(), orderId, side)
                // The row position is posted so the UI can remove that order.
                if (response.isSuccess()) {
                    _cancelOrderStatus.postValue(Resource(Status.SUCCESS, position, null))
                    return@launch
                }
                // A "timeout" message is replaced with a fixed text. Any other server message is
                // passed through unchanged.
                val msg = response.getMsg()
                _cancelOrderStatus.postValue(
                    if (msg == "timeout")
                        Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                    else
                        Resource(Status.ERROR, null, msg)
                )
            } catch (ex: Exception) {
                // a failed request leaves the order in the list and posts the error
                handleException(ex) { _, message ->
                    _cancelOrderStatus.postValue(Resource(Status.ERROR, null, appDatabase.errorDao().translate(message.errorKey()) ?: message.errorKey()))
                }
            }
        }

    fun getSelectedBestPrice(): Pair<String, String>? {
        if (bestPrice.value?.isEmpty() == true)
            return null
        if (side.value == TradeSide.SELL) {
            // SELL reads entry 0 and BUY reads entry 1, so the list needs two entries.
            // RoundingMode.DOWN truncates: "1.23456" at precision 2 becomes "1.23".
            val best = bestPrice.value?.get(0)!!
            val amount = BigDecimal(bestPrice.value?.get(0)?.second!!)
                .setScale(amountPrecision, RoundingMode.DOWN).toString()
            return Pair(best.first, amount)
        }
        val best = bestPrice.value?.get(1)!!
        val amount = BigDecimal(bestPrice.value?.get(1)?.second!!)
            .setScale(amountPrecision, RoundingMode.DOWN).toString()
        return Pair(best.first, amount)
    }

    fun getMarketDepth() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.getDepth()
            depthData = ArrayList(response.data.values)
            // The default is BTC_TMN. A fixed market wins over the saved last pair.
            var depthByPair = response.data["BTC_TMN"]
            var pair = "BTC_TMN"
            val lastPair = prefDataStore.getString(PrefDataStore.LAST_PAIR, "")!!
            if (fixMarket != null) {
                depthByPair = response.data[fixMarket!!.pair]
            } else if (lastPair.isNotEmpty()) {
                depthByPair = response.data[lastPair]
            }
            // When the pair is missing from the response, only depthNotFound changes. LAST_PAIR,
            // the precisions and the lists keep their old values.
            if (depthByPair == null) {
                depthNotFound.postValue(true)
                return@launch
            }
            val market = fixMarket
            if (market != null) {
                pair = market.pair
            } else if (lastPair.isNotEmpty()) {
                pair = lastPair
            }
            // The pair is saved so the next load opens it again.
            prefDataStore.putString(PrefDataStore.LAST_PAIR, pair)
            // ticker sets the price decimals and step sets the amount decimals (as the book's
            // readers and the fields' filters read them). A missing value means 0 decimals.
            pricePrecision = depthByPair.ticker?.toInt() ?: 0
            amountPrecision = depthByPair.step?.toInt() ?: 0
            pairTitle = depthByPair.symbol!!
            if (response.isSuccess()) {
                viewModelScope.launch(Dispatchers.IO) {
                }
                // row counts of the short and full depth lists depend on the order form's height
                val sideAdd = when (orderType.value?.type) {
                    "market" -> -1
                    "limit" -> 0
                    "stoplimit" -> 1
                    else -> 3
                }
                // Row count of the full list: market 9, limit 10, stoplimit 12, any other type 15.
                // The short list below gets market 4, limit 5, stoplimit 6, others 8.
                val sizeTen = when (orderType.value?.type) {
                    "market" -> -1
                    "limit" -> 0
                    "stoplimit" -> 2
                    else -> 5
                } + 10
                val sizeFour = sideAdd + 5
                // A side with no orders still yields an array of the requested size, all null, so
                // the lists always have the expected row count.
                buyDepthTen = depthByPair.buy?.let {
                    calculateTradeDepth(it, depthByPair, TradeSide.BUY, sizeTen)
                } ?: arrayOfNulls<TradeDepth>(sizeTen)
                buyDepthFour = depthByPair.buy?.let {
                    calculateTradeDepth(it, depthByPair, TradeSide.BUY, sizeFour)
                } ?: arrayOfNulls<TradeDepth>(sizeFour)
                sellDepthTen = depthByPair.sale?.let {
                    calculateTradeDepth(it, depthByPair, TradeSide.SELL, sizeTen)
                } ?: arrayOfNulls<TradeDepth>(sizeTen)
                sellDepthFour = depthByPair.sale?.let {
                    calculateTradeDepth(it, depthByPair, TradeSide.SELL, sizeFour)
                } ?: arrayOfNulls<TradeDepth>(sizeFour)
                // Only the BUY filter shows the full buy list. Every other filter, ALL included,
                // shows the short one.
                _buyDepth.postValue(
                    Resource(
                        Status.SUCCESS,
                        if (depthFilter.value == TradeFilter.BUY) buyDepthTen else buyDepthFour,
                        null
                    )
                )
                _sellDepth.postValue(
                    Resource(
                        Status.SUCCESS,
                        if (depthFilter.value == TradeFilter.SELL) sellDepthTen else sellDepthFour,
                        null
                    )
                )
                _pair.postValue(pair)
                _depth.postValue(Resource(Status.SUCCESS, depthByPair, null))
                if (!G.isGuest)
                    viewModelScope.launch(Dispatchers.IO) {
                        updateWallets()   // the balance line with each book: on opening, after an order or a cancel
                    }
            }
        } catch (ex: Exception) {
            handleException(ex) { _, _ -> }
        }
    }

    fun getOpenOrders() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.getOpenOrders(prefDataStore.getToken())
            if (response.isSuccess)
                openOrders.postValue(response.orders)
        } catch (ex: Exception) {
            handleException(ex) { _, _ ->
                viewModelScope.launch {
                }
            }
        }
    }

    fun updateValues(pair: String) = viewModelScope.launch(Dispatchers.IO) {
        prefDataStore.putString(PrefDataStore.LAST_PAIR, pair)
        _pair.postValue(pair)
        viewModelScope.launch(Dispatchers.IO) {
        }
        // Until getMarketDepth has filled depthData, only the pair is saved and posted.
        if (depthData.isEmpty()) return@launch
        // The pair must be in the last loaded depth list, because first() throws otherwise.
        val depthByPair = depthData.first { it.pair == pair }
        // Here step, ticker and symbol must be non-null, unlike in getMarketDepth, which falls
        // back to 0 for step and ticker.
        pricePrecision = depthByPair.ticker!!.toInt()
        amountPrecision = depthByPair.step!!.toInt()
        pairTitle = depthByPair.symbol!!
        _depth.postValue(Resource(Status.SUCCESS, depthByPair, null))
        val sideAdd = when (orderType.value?.type) {
            "market" -> -1
            "limit" -> 0
            "stoplimit" -> 1
            else -> 3
        }
        val sizeTen = when (orderType.value?.type) {
            "market" -> -1
            "limit" -> 0
            "stoplimit" -> 2
            else -> 5
        } + 10
        val sizeFour = sideAdd + 5
        buyDepthTen = depthByPair.buy?.let {
            calculateTradeDepth(it, depthByPair, TradeSide.BUY, sizeTen)
        } ?: arrayOfNulls<TradeDepth>(sizeTen)
        buyDepthFour = depthByPair.buy?.let {
            calculateTradeDepth(it, depthByPair, TradeSide.BUY, sizeFour)
        } ?: arrayOfNulls<TradeDepth>(sizeFour)
        sellDepthTen = depthByPair.sale?.let {
            calculateTradeDepth(it, depthByPair, TradeSide.SELL, sizeTen)
        } ?: arrayOfNulls<TradeDepth>(sizeTen)
        sellDepthFour = depthByPair.sale?.let {
            calculateTradeDepth(it, depthByPair, TradeSide.SELL, sizeFour)
        } ?: arrayOfNulls<TradeDepth>(sizeFour)
        _buyDepth.postValue(
            Resource(
                Status.SUCCESS,
                if (depthFilter.value == TradeFilter.BUY) buyDepthTen else buyDepthFour,
                null
            )
        )
        _sellDepth.postValue(
            Resource(
                Status.SUCCESS,
                if (depthFilter.value == TradeFilter.SELL) sellDepthTen else sellDepthFour,
                null
            )
        )
    }

    /**
     * Cancels and purges the timer so no queued task runs after the model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    /**
     * The pair has the form BASE_QUOTE, so "BTC_TMN" gives "BTC". Without a pair this returns "".
     */
    fun getBaseCurrency() = getPair()?.split("_")?.get(0) ?: ""

    /**
     * This needs an underscore in the pair, because get(1) throws on a pair without one.
     */
    fun getQuoteCurrency() = getPair()?.split("_")?.get(1) ?: ""

    fun getPair() = _pair.value

    // The members below are read by the trade screen (TradeFragment).

    /** The shown pair's coins for the form labels: "BTC_TMN" gives "BTC" and "TMN". */
    val baseCoin: LiveData<String> = _pair.map { it.split("_")[0] }
    val quoteCoin: LiveData<String> = _pair.map { it.split("_").getOrElse(1) { "" } }

    /** The shown pair's 24h change, e.g. "2.5%". */
    val changePercent: LiveData<String> = _depth.map { (it.data?.percent ?: "0") + "%" }

    /** The fee line of the order form; neither the depth nor the market list carries a fee. */
    val fee = MutableLiveData<String>()

    /** The user's balances, loaded by updateWallets. */
    val wallets = MutableLiveData<Balance>()

    /** Which percent button (0 to 3 for 25% to 100%) is lit; -1 lights none. */
    var percentIndex = -1

    /** Shows only the open orders of the shown pair while true. */
    val hideOtherOrders = MutableLiveData(false)

    /** The open orders on screen, filtered by hideOtherOrders. */
    val openOrderItems = MediatorLiveData<List<OpenOrder>>().apply {
        addSource(visibleOpenOrders) { value = filterOrders(it) }
        addSource(hideOtherOrders) { value = filterOrders(visibleOpenOrders.value) }
    }

    /** The loaded open orders before the pair filter (the source of openOrderItems). */
    @JvmField
    val openOrdersSource: LiveData<List<OpenOrder>> = visibleOpenOrders

    /** The open orders on screen (openOrderItems), for the show-all switch's observer. */
    @JvmField
    val openOrdersMediator: MediatorLiveData<List<OpenOrder>> = openOrderItems

    /** The pair on screen, as LiveData (getPair() gives its current value). */
    @JvmField
    val pair: LiveData<String> = _pair

    /** The market the activity has selected, copied in before refresh(). */
    @JvmField
    var selectedMarket: Market? = null

    /** Reloads the trade screen: its open orders and the values of the selected market. */
    fun refresh() {
        getOpenOrders()
        selectedMarket?.let { updateValues(it.pair) }
    }

    /** Reloads the order book of every pair. */
    fun refreshMarket() {
        getMarketDepth()
    }

    private val submitted = Channel<Unit>()

    /** One event per placed order, so the screen empties the form. */
    val orderSubmitted = submitted.receiveAsFlow()

    /** Every pair of the last depth load, for the market picker. */
    val depthItems: ArrayList<Depth> get() = depthData

    /** The short order book rows of each side (the ALL filter) and the full ones (BUY or SELL). */
    val buyOrders: List<TradeDepth?> get() = buyDepthFour.toList()
    val sellOrders: List<TradeDepth?> get() = sellDepthFour.toList()
    val allBuyOrders: List<TradeDepth?> get() = buyDepthTen.toList()
    val allSellOrders: List<TradeDepth?> get() = sellDepthTen.toList()

    private fun filterOrders(orders: List<OpenOrder>?): List<OpenOrder>? =
        if (hideOtherOrders.value == true) orders?.filter { it.market == getPair() } else orders

    /**
     * The balance an order spends, as (coin, available amount): the quote coin when buying and
     * the base coin when selling. Null until the balances are loaded.
     */
    fun selectedWallet(): Pair<String, String>? {
        val balance = wallets.value ?: return null
        val coin = if (side.value == TradeSide.SELL) getBaseCurrency() else getQuoteCurrency()
        return Pair(coin, balance.getAvailable(coin).toPlainString())
    }

    fun updateWallets() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.getBalances(prefDataStore.getToken())
            if (response.isSuccess)
                wallets.postValue(response.data)
        } catch (ex: Exception) {
            handleException(ex) { _, _ -> }
        }
    }

    /**
     * Places an order on the shown pair at v2/market/orders/buy or .../sell. The fields come in
     * the screen's order price, price2, amount, price3: LIMIT sends price, MARKET no price,
     * STOP_LIMIT price with price2 as its condition, and OCO price2 as its price, price as the
     * stop and price3 as the limit.
     */
    fun submitOrder(price: String, price2: String, amount: String, price3: String) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = prefDataStore.getToken()
                val market = getPair() ?: return@launch
                val url = ApiConfig.baseUrl + "v2/market/orders/" + (side.value ?: TradeSide.BUY).value
                val response = when (orderType.value) {
                    OrderType.MARKET -> apiService.createMarketOrder(token, market, amount, url)
                    OrderType.STOP_LIMIT -> apiService.createStopOrder(token, market, price, price2, amount, url)
                    OrderType.OCO -> apiService.createOcoOrder(token, market, price2, price, price3, amount, url)
                    else -> apiService.createOrder(token, market, price, amount, url)
                }
                if (response.isSuccess()) {
                    _postOrderStatus.postValue(Resource(Status.SUCCESS, response, null))
                    submitted.send(Unit)
                } else {
                    _postOrderStatus.postValue(Resource(Status.ERROR, null, response.getMsg()))
                }
            } catch (ex: Exception) {
                handleException(ex) { _, message ->
                    _postOrderStatus.postValue(Resource(Status.ERROR, null, appDatabase.errorDao().translate(message.errorKey()) ?: message.errorKey()))
                }
            }
        }

    // Read by app/trade/TradeFragmentObserver, the trade screen's observer of the placed order and
    // of the side.

    /** The shown pair, e.g. "BTC_TMN" (null before the first depth load). */
    fun getMarketPair(): String? = getPair()

    /** The coin the shown side spends and its available amount (null before the balances load). */
    fun getPriceQuote(): PriceQuote? = selectedWallet()?.let { PriceQuote(it.first, it.second) }

    // Read by app/trade/TradeObserver2.

    /** The book side that TradeObserver2's order-book branch shows in the buy table (none set here). */
    @JvmField val depthMode = MutableLiveData<app.trade.DepthMode>()

    /**
     * A price held for the form until TradeObserver2 redraws it; nothing here sets one, so that
     * observer's step stays skipped, and applyPendingPrice only drops a held price.
     */
    var pendingPrice: String? = null

    fun applyPendingPrice(price: String) {
        if (pendingPrice == price) pendingPrice = null
    }

    // Read by app/trade/TradeObserver3.

    fun baseCurrency() = getBaseCurrency()

    fun quoteCurrency() = getQuoteCurrency()

    /** Read by TradeObserver3's deposit offer, a branch that nothing observes; nothing sets it true. */
    @JvmField val insufficientBalance = MutableLiveData(false)

    // Read by app/trade/TradeObserver.

    /** Read by TradeObserver, which says a market has no orders once and sets it back; nothing sets it true. */
    @JvmField val marketEmpty = MutableLiveData(false)

    /** Loads the order book of the selected market and the open orders again (after an order). */
    fun loadData() {
        getMarketDepth()
        getOpenOrders()
    }

    /** Starts the timer that reloads the order book every 10 s, unless it runs already. */
    fun startLiveUpdates() {
        if (timer == null) {
            timer = Timer()
            timer?.schedule(app.trade.TradeRefreshTask(this), 0L, 10000L)
        }
    }
}
