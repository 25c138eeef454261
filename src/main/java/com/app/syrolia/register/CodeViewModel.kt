/*
 * Runs the verification-code step of password reset and sign-up. Each call picks the e-mail or
 * phone endpoint from user.byEmail and runs on the IO dispatcher. Reset replies, and sign-up
 * replies without a code, go to resultLiveData. A sign-up with a code, and every sign-up error, go
 * to messageLiveData. Messages pass through errorDao.translate, and a translated "timeout" becomes
 * a fixed message. A Timer made at construction ticks each second until stopTimer.
 */
package com.app.syrolia.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.ViewUtils
import app.dao.ErrorDao
import im.crisp.client.Crisp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import api.ApiService
import app.api.Resource
import tasks.StopPriceGreaterAction
import java.util.Timer

class CodeViewModel(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val application: Application,
    private val prefDataStore: PrefDataStore
) : AndroidViewModel(application) {
    /**
     * The Triple holds the user, the code that was sent and the translated server reply; errors
     * from forgetPassword also land here.
     */
    val resultLiveData = MutableLiveData<Resource<Triple<User, String?, String?>>>()
    val messageLiveData = MutableLiveData<Resource<String>>()
    /**
     * Starts at 120, and stopTimer puts it back to 120.
     */
    val countdown = MutableLiveData(120)
    /**
     * Built before init runs, so init can schedule on it; null means no timer is running.
     */
    var timer: Timer? = Timer()
    fun forgetPassword(user: User, code: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = if (user.byEmail) {
                    apiService.resetPasswordByEmail(user.username, code)
                } else {
                    apiService.resetPasswordByPhone(user.username, code)
                }

                resultLiveData.postValue(
                    if (response.isSuccess) {
                        Resource(
                            Status.SUCCESS,
                            Triple(
                                user,
                                code,
                                errorDao.translate(ViewUtils.cleanMessage(response.msg))
                            ),
                            null
                        )
                    } else {
                        val error = errorDao.translate(response.msg)
                        // A translated "timeout" is swapped for the fixed message, and any other
                        // text is shown as translated.
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    }
                )
            } catch (e: Exception) {
                // runBlocking holds the IO thread until the translation returns, so the posted
                // error carries the translated text.
                ViewUtils.handleError(e) { _, message ->
                    val error = runBlocking { errorDao.translate(ViewUtils.cleanMessage(message)) }
                    resultLiveData.postValue(
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    )
                }
            }
        }

    /**
     * A success with a null code only posts the Triple to resultLiveData. A success with a code
     * logs the user in and reports it in messageLiveData. For example, register(user, null)
     * followed by register(user, "1234") takes the first branch and then the second.
     */
    fun register(user: User, code: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = if (user.byEmail) {
                    apiService.registerByEmail(user.username, user.password, user.ref, code)
                } else {
                    apiService.registerByPhone(user.username, user.password, user.ref, code)
                }

                if (response.isSuccess && code == null) {
                    resultLiveData.postValue(
                        Resource(
                            Status.SUCCESS,
                            Triple(
                                user,
                                code,
                                errorDao.translate(ViewUtils.cleanMessage(response.msg))
                            ),
                            null
                        )
                    )
                } else if (response.isSuccess) {
                    // Leaves guest mode: the flag is cleared and the Crisp session is reset before
                    // the new token is saved.
                    G.isGuest = false
                    Crisp.resetChatSession(application)
                    prefDataStore.save(PrefDataStore.TOKEN, response.data.token)
                    messageLiveData.postValue(
                        Resource(
                            Status.SUCCESS,
                            application.getString(R.string.register_successfully),
                            null
                        )
                    )
                } else {
                    val error = errorDao.translate(response.msg)
                    messageLiveData.postValue(
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    )
                }
            } catch (e: Exception) {
                ViewUtils.handleError(e) { _, message ->
                    val error = runBlocking { errorDao.translate(ViewUtils.cleanMessage(message)) }
                    messageLiveData.postValue(
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    )
                }
            }
        }

    /**
     * Starts the countdown again from its current value when none runs (a timer stopped by
     * stopTimer): one tick a second, as in init.
     */
    fun startTimer() {
        // Keeps a single timer, so a call made while one runs does nothing.
        if (timer != null) return
        // A cancelled Timer cannot schedule again, so a fresh Timer and task are made.
        timer = Timer().also { it.schedule(StopPriceGreaterAction(this), 1000, 1000) }
    }

    fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        // This is set with value rather than postValue, so stopTimer has to run on the main
        // thread, as onCleared does.
        countdown.value = 120
    }

    override fun onCleared() {
        stopTimer()
    }

    init {
        // The first tick comes after one second and then every second after that.
        timer?.schedule(StopPriceGreaterAction(this), 1000, 1000)
    }
}
