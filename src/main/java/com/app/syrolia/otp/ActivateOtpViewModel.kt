package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.syrolia.api.Response
import app.di.PrefDataStore
import app.dao.ErrorDao
import kotlinx.coroutines.runBlocking
import api.ApiService
import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import app.otp.ActivateOtpCountdownTask
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import java.util.Timer

class ActivateOtpViewModel(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val prefDataStore: PrefDataStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The secretKey navigation argument must be present; construction throws if it is missing.
     */
    private val secretKey = savedStateHandle.get<String>("secretKey")!!
    @JvmField
    val prefValue = MutableLiveData<String>()
    @JvmField
    val verifyResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val resendResult = MutableLiveData<Resource<Response>>()
    @JvmField
    var timerSeconds: MutableLiveData<Int> = MutableLiveData(120)
    @JvmField
    var timer: Timer? = null

    init {
        // Blocks construction until the stored value is read, so prefValue is set before any
        // observer attaches.
        runBlocking {
            prefDataStore.read(PrefDataStore.key, "").also {
                prefValue.value = it
            }
        }
    }

    override fun onCleared() {
        resetTimer()
    }

    /**
     * Sets LiveData directly, so it must run on the main thread.
     */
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
        timerSeconds.value = 120
    }

    /**
     * Asks the server to e-mail the activation code (the activation address without codes) and
     * restarts the 120-second resend countdown. The outcome goes to verifyResult.
     */
    suspend fun sendEmailCode() {
        try {
            val response = apiService.sendEmailCode(prefDataStore.getToken(), ApiConfig.baseUrl + "v2/users/profile/otp/active")
            verifyResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, translate(response.msg))
            )
            if (response.isSuccess) startTimer()
        } catch (e: Exception) {
            ViewUtils.handleError(e) { _, message -> verifyResult.postValue(Resource(Status.ERROR, null, runBlocking { translate(message) })) }
        }
    }

    /**
     * Turns 2FA on with the secret of this set-up, the e-mailed code and the authenticator code.
     * The outcome goes to resendResult.
     */
    suspend fun enableTwoStep(mailCode: String, googleCode: String) {
        try {
            val response = apiService.enableTwoStep(prefDataStore.getToken(), secretKey, mailCode, googleCode, ApiConfig.baseUrl + "v2/users/profile/otp/active")
            // the security screen's 2FA switch reads G.otpEnabled (as the deactivation clears it)
            if (response.isSuccess) G.otpEnabled = true
            resendResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, translate(response.msg))
            )
        } catch (e: Exception) {
            ViewUtils.handleError(e) { _, message -> resendResult.postValue(Resource(Status.ERROR, null, runBlocking { translate(message) })) }
        }
    }

    /** A "timeout" is shown as a failed connection; other codes get their stored translation. */
    private suspend fun translate(message: String?): String? {
        val error = errorDao.translate(ViewUtils.cleanMessage(message))
        return if (error == "timeout") "اتصال ناموفق" else error
    }

    /** First tick after one second, then one a second, from 120 down. */
    private fun startTimer() {
        timer?.cancel()
        timerSeconds.postValue(120)
        timer = Timer().also { it.schedule(ActivateOtpCountdownTask(this), 1000, 1000) }
    }
}
