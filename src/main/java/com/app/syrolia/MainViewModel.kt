/*
 * Builds the app's startup state from stored preferences and then starts the background work. The
 * constructor reads preferences synchronously and copies them into LiveData fields and G
 * properties. It may seed default favorites, then launches five startup actions, each given this
 * view model. refresh reruns the price and wallet actions one after the other, and
 * savePinCodeSettings writes one preference and mirrors it into G.
 */
package com.app.syrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.cache.ApiService as CacheDao
import com.app.syrolia.alarm.Alarm
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.db.Favorite
import com.app.syrolia.util.G
import app.dao.FavoriteDao
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import startup.LoadMarketsAction
import startup.ObserveAlarmsAction
import startup.ObserveWalletAction
import startup.RefreshPricesAction
import startup.SyncFavoritesAction

/**
 * The dependencies are public, so any action handed this view model can reach them.
 */
class MainViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val cacheDao: CacheDao,
    val appDatabase: AppDatabase,
    val favoriteDao: FavoriteDao,
) : ViewModel() {
    private var counter = 0
    val isLoading = MutableLiveData<Boolean>()
    var selectedIndex = 0
    val alarmLiveData = MutableLiveData<Alarm>()
    val pinEnabledLiveData = MutableLiveData<Boolean>()
    val rememberPinLiveData = MutableLiveData<String>()
    val biometricEnabled = MutableLiveData<Boolean>()
    val currentSymbol = MutableLiveData<String>()

    init {
        // runBlocking holds the constructing thread until every read and favorite insert below has
        // finished. This way the LiveData values and G properties are set before the constructor
        // returns and before any of the launches further down begin.
        runBlocking {
            // Read the stored counter.
            val readCounter = prefDataStore.read(PrefDataStore.keyCounter, 0)
            // Assigning value directly, rather than posting it, means this init block has to run
            // on the main thread.
            biometricEnabled.value = prefDataStore.read(PrefDataStore.keyBiometric, false)
            val appNetwork = prefDataStore.read(PrefDataStore.keyNetwork, "")
            // Country
            prefDataStore.read(PrefDataStore.keyCountry, "com")
            //Exchange currency
            val currency = prefDataStore.read(PrefDataStore.keyCurrency, "TMN").also {
                G.displayCurrency = it
            }
            //Calendar
            val appCalendar = prefDataStore.read(PrefDataStore.keyCalendar, "Shamsi")
            G.calendarType = appCalendar
            //Notification
            G.notificationsEnabled = prefDataStore.read(PrefDataStore.keyNotifications, true)
            //By default Notification on
            prefDataStore.save(PrefDataStore.keyNotifications, G.notificationsEnabled)

            G.portfolioTab = prefDataStore.read(PrefDataStore.keyPortfolioTab, 0)
            G.walletTab = prefDataStore.read(PrefDataStore.keyWalletTab, 0)
            G.orderTab = prefDataStore.read(PrefDataStore.keyOrderTab, 0)
            // Network
            G.selectedNetwork = appNetwork
            currentSymbol.value = appNetwork

            // Default favorites are only added when the stored counter is not 53.
            if (readCounter == 53) {
                pinEnabledLiveData.value = false
            } else {
                // اضافه کردن مارکت‌های اصلی به Favorites
                val defaultFavorites = listOf("BTC_TMN", "USDT_TMN", "SHIB_TMN", "DOGE_TMN", "ADA_TMN", "TRX_TMN")
                for (symbol in defaultFavorites) {
                    favoriteDao.insert(Favorite(symbol))
                }
                pinEnabledLiveData.value = true
            }
            val token = prefDataStore.read(PrefDataStore.TOKEN, "")
            // The guest flag is true whenever the stored token is empty, which includes the case
            // where no token was ever saved.
            G.isGuest = token.isEmpty()
        }

        // These five coroutines run concurrently on the IO dispatcher with no ordering between
        // them. They are cancelled together with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            RefreshPricesAction(this@MainViewModel).invoke()
        }

        viewModelScope.launch(Dispatchers.IO) {
            LoadMarketsAction(this@MainViewModel).invoke()
        }

        viewModelScope.launch(Dispatchers.IO) {
            ObserveWalletAction(this@MainViewModel).invoke()
        }

        viewModelScope.launch(Dispatchers.IO) {
            ObserveAlarmsAction(this@MainViewModel).invoke()
        }

        viewModelScope.launch(Dispatchers.IO) {
            SyncFavoritesAction(this@MainViewModel).invoke()
        }
    }

    /** Fetches the prices and, for a signed-in user, the balances again (after a trade). */
    fun refresh(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Both actions run in one coroutine, so the wallet action starts only after the price
        // action returns.
        RefreshPricesAction(this@MainViewModel).invoke()
        ObserveWalletAction(this@MainViewModel).invoke()
    }

    /**
     * Saves the pin code status.
     *
     * @param isEnabled whether the pin code is enabled.
     * @param password the pin code to store when enabled.
     * @return the launched [Job].
     */
    fun savePinCodeSettings(isEnabled: Boolean, password: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // When isEnabled is false, the password argument is ignored and an empty value is
            // written to both the preference and G.selectedNetwork.
            if (!isEnabled) {
                prefDataStore.save(PrefDataStore.keyNetwork, "")
                G.selectedNetwork = ""
            } else {
                prefDataStore.save(PrefDataStore.keyNetwork, password)
                G.selectedNetwork = password
            }
        }
}
