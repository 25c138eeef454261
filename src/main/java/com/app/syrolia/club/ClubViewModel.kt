/*
 * Fetches the club list on creation and runs a background Timer that bumps a tick counter for
 * observers. Both jobs run off the main thread, so results reach LiveData through postValue.
 * onCleared cancels the timer so no ticks post after the ViewModel is gone.
 */
package com.app.syrolia.club

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import app.di.ApiConfig
import app.di.PrefDataStore
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import api.ApiService
import app.api.Resource
import prefs.PreferenceStore

class ClubViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    appDatabase: AppDatabase,
    preferenceStore: PreferenceStore?
) : ViewModel() {

    @JvmField var timer: Timer? = null
    /**
     * Posted only on a successful reply; errors post nothing, so observers never see a failure
     * state.
     */
    @JvmField val clubResult = MutableLiveData<Resource<ClubResponse>>()
    @JvmField val actionResult = MutableLiveData<Resource<Response>>()
    @JvmField val redeemResult = MutableLiveData<Resource<Response>>()
    @JvmField val tickCounter = MutableLiveData<Int>(0)

    init {
        getClubs()
        startPolling()
    }

    fun getClubs(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {

            val token = prefDataStore.getToken()
            val response = apiService.getClubList(
                token,
                ApiConfig.baseUrl + "v2/users/club/list",
            )

            if (response.isSuccess()) {
                clubResult.postValue(Resource(Status.SUCCESS, response, null))
            }
        } catch (e: Exception) {
            // failures are ignored; the list simply stays unset
        }
    }

    // increments the counter every 3 seconds
    fun startPolling() {
        // An existing Timer is reused, so a second call adds another task to it and ticks then
        // arrive twice as often.
        if (timer == null) timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The value starts at 0, so the posts run 1, 2, 3 and so on; a null value would
                // post null.
                tickCounter.postValue(tickCounter.value?.plus(1))
            }
        }, 3000, 3000)
    }

    override fun onCleared() {
        timer?.cancel()
        // Reset so a later startPolling builds a new Timer instead of scheduling on a cancelled
        // one, which throws IllegalStateException.
        timer = null
        super.onCleared()
    }
}
