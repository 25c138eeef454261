/*
 * Home screen state holder. At construction it starts IO coroutines that load the profile, news,
 * sliders and last notification count, and it starts two java.util.Timer loops: a 3-second slider
 * refresh and a 6-second tick counter. Results go into MutableLiveData fields through postValue,
 * because the writes happen off the main thread. The timers run outside viewModelScope, so
 * onCleared has to stop them. Logout, preference updates and notification fetching are separate
 * calls that each launch their own coroutine.
 */
package com.app.syrolia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService as SyroliaApi
import app.api.Resource
import app.cache.ApiService
import app.syrolia.ui.HomeRefreshTimerTask
import app.syrolia.ui.KycStateUpdater
import app.syrolia.ui.UpdateDepositStatusCoroutine
import app.syrolia.ui.UpdateDisplayGuideCoroutine
import app.syrolia.ui.UpdateThemeCoroutine
import app.syrolia.ui.getAllNotificationsCoroutine
import app.syrolia.ui.getNewsCoroutine
import app.syrolia.ui.lastNotificationCountCoroutine
import app.syrolia.ui.loadProfile
import app.syrolia.ui.loadSliders
import app.di.PrefDataStore
import app.di.handleError
import prefs.PreferenceStore
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.cache.Cache
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class HomeViewModel (val apiService : SyroliaApi, val prefDataStore: PrefDataStore, appDatabase: AppDatabase , @JvmField val repository: PreferenceStore, application: Application , val cacheDao : ApiService ) : AndroidViewModel(application) {
    
    /**
     * Created lazily by startTickTimer; onCleared cancels it and sets it back to null.
     */
    var pollTimer : Timer ? = null
    var notificationLiveData = MutableLiveData<NotificationResponse>()
    /**
     * Written by setNotificationCount on the caller's thread before the preference save finishes.
     */
    var pollCount = 0
    val profileLiveData = MutableLiveData<Resource<ProfileResponse>>()
    val slidersLiveData = MutableLiveData<Resource<List<Slider>>>()
    val newsLiveData = MutableLiveData<Resource<List<News>>>()
    val logoutLiveData = MutableLiveData<Resource<Response>>()

    /**
     * Built once with the model; its task is scheduled in init and cancelled only in onCleared.
     */
    private val sliderTimer = Timer()
    /**
     * Starts at 0 and rises by one on each 6-second pollTimer tick, for example 2 after 12
     * seconds.
     */
    val tickCounter = MutableLiveData(0)
    val slideIndex = MutableLiveData(0)
    val loadingLiveData = MutableLiveData<Boolean?>()
    /** The coin DAO: the recent coins of the home screen (recent_coins), cleared by HomeRemoveJob. */
    val coinDao = appDatabase.coinDao()

    /**
     * The four launches run concurrently on IO, so their LiveData results can arrive in any order.
     * Both timers wait a full period before they fire for the first time.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { loadProfile(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { getNewsCoroutine(this@HomeViewModel) }
        startTickTimer()
        sliderTimer.schedule(HomeRefreshTimerTask(this), 3000,3000)
        viewModelScope.launch(Dispatchers.IO) { loadSliders(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { lastNotificationCountCoroutine(this@HomeViewModel) }
    }


    /**
     * Timer threads are not cancelled with viewModelScope, and without this they would keep firing
     * and keep the model reachable. Setting pollTimer to null lets startTickTimer build a new one.
     */
    override fun onCleared() { pollTimer?.cancel(); pollTimer?.purge(); pollTimer = null; sliderTimer.cancel(); sliderTimer.purge() }

    /**
     * Wipes the preferences, then writes explicit logged-out values and overwrites both balance
     * cache rows with an empty JSON object. Only after all of that succeeds does it post SUCCESS.
     */
    fun logout() = viewModelScope.launch(Dispatchers.IO) {
        try {
            prefDataStore.clear()
            prefDataStore.putValue(PrefDataStore.KEY_LOGGED_IN,false)
            prefDataStore.putValue(PrefDataStore.KEY_TOKEN, "")
            prefDataStore.putValue(PrefDataStore.KEY_USER_ID,0)
            G.unreadCount = 0
            cacheDao.insert(Cache("balance", "{}"))
            cacheDao.insert(Cache("blockedBalance", "{}"))
            logoutLiveData.postValue(Resource(Status.SUCCESS, Response("success", "logout_success","", ""), null))
        } catch (e: Exception) {
            // Any exception during the steps above becomes an ERROR Resource on logoutLiveData
            // through LogoutErrorHandler. Steps that already ran are not undone.
            e.handleError(LogoutErrorHandler(this@HomeViewModel))
        }
    }


    /**
     * A cancelled Timer throws IllegalStateException on schedule. Creating a new one when
     * pollTimer is null avoids that, and each call adds one more 6-second task to the timer.
     */
    fun startTickTimer() {
        if (pollTimer == null) pollTimer = Timer()
        // The task runs on the timer's own thread, so it must use postValue. It reads the current
        // value, so posts still pending can be read stale.
        pollTimer?.schedule(object : TimerTask() { override fun run() { tickCounter.postValue((tickCounter.value)?.plus(1)) } }, 6000,6000)
    }



    /** Keeps the deposit status (null or empty as "") in G and in the preferences. */
    fun setDepositStatus(depositStatus: String?) {
        viewModelScope.launch(Dispatchers.IO, block = UpdateDepositStatusCoroutine(depositStatus, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Keeps a non-empty KYC state in G and in the preferences. */
    fun setKycState(kycState: String?) {
        viewModelScope.launch(Dispatchers.IO, block = KycStateUpdater(kycState, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows or hides the new-user tour from now on (G and the preferences). */
    fun updateDisplayNewUserGuid(display: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = UpdateDisplayGuideCoroutine(display, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Keeps the chosen theme (dark or light) in G and in the preferences. */
    fun updateTheme(isDark: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = UpdateThemeCoroutine(isDark, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The unread-notification count last seen: kept as pollCount and under notificationCountKey. */
    fun setNotificationCount(count: Int) {
        // The in-memory count changes immediately, while the stored copy is written later on IO.
        pollCount = count
        viewModelScope.launch(Dispatchers.IO) { prefDataStore.save(PrefDataStore.notificationCountKey, count) }
    }

    /** Fetches the user's notifications into notificationLiveData (set on the main thread). */
    fun getAllNotifications() = viewModelScope.launch {
        // This launch uses viewModelScope's default main dispatcher, not IO, and every exception
        // from the fetch is caught here.
        try {
            getAllNotificationsCoroutine(this@HomeViewModel)
        } catch (e: Exception) {
            // A failed fetch leaves notificationLiveData as it was.
        }
    }

}
