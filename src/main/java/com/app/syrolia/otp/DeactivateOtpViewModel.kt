/*
 * Drives the screen that turns 2FA off. Creating the model sends one request with empty codes and
 * starts a countdown from 120 that ticks once a second. A call with both the e-mailed and the
 * authenticator code then asks for the actual deactivation. Each outcome is posted to
 * deactivateResult, and a success carries the mail code as its data. The Timer runs
 * DeactivateOtpCountdownTask against this model, and resetTimer stops it and sets the count back
 * to 120; onCountdownFinished and onCleared both call resetTimer.
 */
package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.report
import app.di.sanitize
import app.dao.ErrorDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import api.ApiService
import app.api.Resource
import app.otp.DeactivateOtpCountdownTask
import java.util.Timer

class DeactivateOtpViewModel(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val prefDataStore: PrefDataStore
) : ViewModel() {

    @JvmField
    val prefValue = MutableLiveData<String>()
    @JvmField
    val deactivateResult = MutableLiveData<Resource<String>>()
    @JvmField
    var timerSeconds: MutableLiveData<Int> = MutableLiveData(120)
    @JvmField
    var timer: Timer? = null

    init {
        // The request is launched on viewModelScope, so init does not wait for it. The preference
        // read below does block the init thread until it finishes.
        deactivateOtp("", "", true)
        runBlocking {
            prefDataStore.read(PrefDataStore.key, "").also {
                prefValue.value = it
            }
        }
    }

    override fun onCleared() {
        resetTimer()
    }

    fun deactivateOtp(mailCode: String, googleCode: String, start: Boolean?) =
        viewModelScope.launch(Dispatchers.IO) {

            // start is nullable, and only true starts the countdown; false or null leaves any
            // running timer alone.
            if (start == true) {
                // The switch to Main is needed because resetTimer sets timerSeconds with value,
                // which LiveData only allows on the main thread.
                withContext(Dispatchers.Main) {
                    // A running timer is cancelled first so that two tasks never tick the same
                    // countdown.
                    if (timer != null) {
                        resetTimer()
                    }
                    timer = Timer()
                    // The first tick comes after 1000 ms, then one every 1000 ms.
                    timer?.schedule(DeactivateOtpCountdownTask(this@DeactivateOtpViewModel),
                        1000,
                        1000)
                }
            }

            try {
                val result = apiService.deactivateOtp(
                    prefDataStore.readToken(),
                    mailCode,
                    googleCode,
                    ApiConfig.baseUrl + "v2/users/profile/otp/deactive"
                )

                if (result.isSuccess()) {
                    // Only a request carrying both codes clears G.otpEnabled; the initial
                    // empty-code call leaves it unchanged.
                    if (mailCode.isNotEmpty() && googleCode.isNotEmpty()) G.otpEnabled = false
                    // On the initial call the data is the empty mail code.
                    deactivateResult.postValue(Resource(Status.SUCCESS, mailCode, null))
                    return@launch
                }

                // A failure message other than "timeout" is posted as the server sent it, without
                // the errorDao translation that the catch branch applies.
                deactivateResult.postValue(
                    when (result.msg) {
                        "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                        else -> Resource(Status.ERROR, null, result.msg)
                    }
                )
            } catch (e: Exception) {
                // The message is sanitized and translated through errorDao, and "timeout" is
                // mapped to the same fixed text as above.
                e.report { _, message ->
                    val translated = runBlocking { errorDao.translate(message.sanitize) }
                    deactivateResult.postValue(
                        when (translated) {
                            "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                            else -> Resource(Status.ERROR, null, translated)
                        }
                    )
                }
            }
        }

    /**
     * The countdown observer saw the timer run past 0: the timer stops and the countdown goes back
     * to 120, which shows the send label again.
     */
    fun onCountdownFinished() {
        resetTimer()
    }

    fun resetTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        // Callers must be on the main thread: onCleared is, and deactivateOtp switches to Main
        // before calling this.
        timerSeconds.value = 120
    }
}
