package com.app.syrolia.fingerprint

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.di.PrefDataStore
import com.app.syrolia.cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.cache.ApiService as CacheDao

/**
 * State of the unlock gate, read from the preferences when the gate opens: the stored PIN, the
 * fingerprint flag, the end of a running lock-out and whether a user is logged in.
 */
class FingerprintViewModel(
    val prefDataStore: PrefDataStore,
    val apiService: ApiService,
    val cacheDao: CacheDao
) : ViewModel() {
    /** The stored PIN; empty when none is set. */
    @JvmField val passcode = MutableLiveData<String>()
    /** Whether unlocking with a fingerprint is on. */
    @JvmField val profileResult = MutableLiveData<Boolean>()
    /** End of the lock-out, in epoch seconds (0 when none was stored). */
    @JvmField val logoutResult = MutableLiveData<Int>()
    /** Whether a user is logged in; the logout button is shown only then. */
    @JvmField val tokenResult = MutableLiveData<Boolean>()
    /** Seconds left of the running lock-out countdown, down to 0. */
    @JvmField val lockState = MutableLiveData<Int>()
    /** Message of a failed action, for a toast. */
    @JvmField val errorEvent = MutableLiveData<String>()

    private var countdown: Job? = null

    init {
        runBlocking {
            passcode.value = prefDataStore.read(PrefDataStore.keyNetwork, "")
            tokenResult.value = prefDataStore.read(PrefDataStore.TOKEN, "").isNotEmpty()
            logoutResult.value = prefDataStore.read(LOCKED_UNTIL, 0)
            profileResult.value = prefDataStore.read(PrefDataStore.keyBiometric, false)
        }
    }

    /** Counts lockState down from seconds to 0, once a second. */
    fun startLockCountdown(seconds: Int) {
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (left in seconds downTo 0) {
                lockState.value = left
                if (left > 0) delay(1000)
            }
        }
    }

    /** Locks the gate for the given seconds; the end is stored, so a restart keeps the lock. */
    fun lockFor(seconds: Int) = viewModelScope.launch {
        prefDataStore.save(LOCKED_UNTIL, (System.currentTimeMillis() / 1000).toInt() + seconds)
        startLockCountdown(seconds)
    }

    /** Logs out locally: clears the preferences and the cached balances. */
    fun logout() = viewModelScope.launch(Dispatchers.IO) {
        try {
            prefDataStore.clear()
            cacheDao.insert(Cache("balance", "{}"))
            cacheDao.insert(Cache("blockedBalance", "{}"))
            tokenResult.postValue(false)
            passcode.postValue("")
        } catch (e: Exception) {
            errorEvent.postValue(e.message)
        }
    }

    companion object {
        val LOCKED_UNTIL = intPreferencesKey("locked_until")
    }
}
