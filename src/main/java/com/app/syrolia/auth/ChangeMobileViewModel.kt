package com.app.syrolia.auth

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.dao.ErrorDao
import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.parseErrorMessage
import app.di.submitError
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import javax.inject.Inject

/**
 * Sends the verification code for a mobile number change and holds the resend countdown.
 */
class ChangeMobileViewModel @Inject constructor(
    private val apiService: ApiService,
    private val errorDao: ErrorDao,
    private val prefDataStore: PrefDataStore
) : ViewModel() {

    /**
     * Set only after a successful send, so a failed attempt keeps the previous number.
     */
    @JvmField
    var mobileNumber: String? = null
    /**
     * resetCountdown cancels this timer and clears it.
     */
    @JvmField
    var timer: Timer? = null

    // LiveData to hold responses for verification and change status
    @JvmField
    val verificationStatus = MutableLiveData<Resource<Response>>()
    @JvmField
    val changeStatus = MutableLiveData<Resource<Response>>()
    /**
     * Starts at 120 seconds; resetCountdown posts the same value, so the two must change together.
     */
    @JvmField
    var countdownSeconds = MutableLiveData<Int>(120)  // Default countdown to 2 minutes (120 seconds)

    // Sends the mobile verification code and posts the result
    fun sendChangeMobileVerificationCode(mobileNumber: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, so results are delivered with postValue rather than setValue.
            try {
                Log.d("DEVLOG", mobileNumber)
                val response = apiService.sendMobileVerification(prefDataStore.getToken(), mobileNumber)
                if (response.isSuccess) {
                    this@ChangeMobileViewModel.mobileNumber = mobileNumber
                    verificationStatus.postValue(Resource(Status.SUCCESS, response, null))
                } else {
                    // A "timeout" message is shown as a connection failure
                    val error = if (response.msg == "timeout") {
                        Resource<Response>(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        Resource<Response>(Status.ERROR, null, response.msg)
                    }
                    verificationStatus.postValue(error)
                }
            } catch (e: Exception) {
                // The callback maps the "timeout" message to the same connection-failure text as
                // the non-exception path.
                e.submitError { _, msg ->
                    // A "timeout" error is shown as a connection failure
                    val errorMessage = msg.parseErrorMessage()
                    if (errorMessage == "timeout") {
                        verificationStatus.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                    } else {
                        verificationStatus.postValue(Resource(Status.ERROR, null, errorMessage))
                    }
                }
            }
        }

    /**
     * Verifies the six-digit [code] sent to the new number (mobileNumber); the outcome goes to
     * changeStatus, a "timeout" message shown as a connection failure.
     */
    suspend fun verifyCode(code: String) {
        try {
            val response = apiService.sendMobileVerification(prefDataStore.getToken(), mobileNumber, code,
                ApiConfig.baseUrl + "v2/users/profile/sendmobileverification")
            changeStatus.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, if (response.msg == "timeout") "اتصال ناموفق" else response.msg)
            )
        } catch (e: Exception) {
            e.submitError { _, msg ->
                val errorMessage = msg.parseErrorMessage()
                changeStatus.postValue(Resource(Status.ERROR, null, if (errorMessage == "timeout") "اتصال ناموفق" else errorMessage))
            }
        }
    }

    // Cancels the countdown timer and resets the countdown
    fun resetCountdown() {
        // Does nothing when no timer is set; cancel stops any scheduled task before the reference
        // is cleared.
        timer?.cancel()
        timer?.purge()
        timer = null
        // postValue lets this be called from any thread.
        countdownSeconds.postValue(120)  // Reset countdown to default 2 minutes
    }
}
