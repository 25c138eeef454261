package com.app.syrolia.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.ApiService
import app.api.Resource
import app.di.PrefDataStore
import app.di.handleApiError
import app.di.toErrorKey
import tasks.AuthStartupTask
import app.auth.fragments.AuthTimerTask

import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import app.di.ApiConfig
import com.app.syrolia.deposite.Network
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.app.syrolia.deposite.Networks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.dao.ErrorDao

import java.util.Timer

class AuthViewModel(val apiService: ApiService, private val errorDao: ErrorDao, val prefDataStore: PrefDataStore) : ViewModel() {
    @JvmField
    val authResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val errorMessage = MutableLiveData<Resource<String>>()
    @JvmField val countdownLiveData = MutableLiveData(0)
    @JvmField var remainingSeconds = 59
    @JvmField var countdownTimer: Timer? = null
    @JvmField
    val registerResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val verifyResult = MutableLiveData<Resource<Response>>()
    @JvmField
    var authenticatedMobile: String? = null
    @JvmField
    val resendResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val forgotResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val changeResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val profileResult = MutableLiveData<Resource<ProfileResponse>>()
    /**
     * Rendezvous channel: each event goes to a single collector, and sending waits until one
     * receives it.
     */
    private val eventChannel = Channel<Pair<String?, Any?>>()
    @JvmField
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO, block = AuthStartupTask(this@AuthViewModel))
    }

    fun authenticate(mobile: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val requested = apiService.sendMobileVerification(prefDataStore.getToken(), mobile)
            if (requested.isSuccess) {
                // Set only on success, so it holds the last number the server accepted.
                authenticatedMobile = mobile
                authResult.postValue(Resource(Status.SUCCESS, requested, null))
            } else {
                val errorMsg = requested.msg
                // A timeout message is replaced by a fixed user-facing text instead of the raw
                // server text.
                if (errorMsg == "timeout") {
                    authResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                    return@launch
                }
                authResult.postValue(Resource(Status.ERROR, null, errorMsg))
            }
        } catch (e: Exception) {
            e.handleApiError { _, message ->
                // Look up the stored message for this error
                val error = runBlocking { errorDao.translate(message.toErrorKey()) }
                // Same timeout mapping as the non-exception path.
                if (error == "timeout") {
                    authResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                } else {
                    authResult.postValue(Resource(Status.ERROR, null, error))
                }
            }
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun startCountdown() {
        remainingSeconds = 59
        countdownLiveData.value = 0
        // Cancel the previous timer first so two tasks never count down together.
        countdownTimer?.cancel()
        countdownTimer?.purge()
        countdownTimer = null
        // First tick comes after one second, then once per second.
        countdownTimer = Timer().also { timer ->
            timer.schedule(AuthTimerTask(this), 1000, 1000)
        }
    }

    /**
     * Loads the Toman deposit networks and sends them, with "TMN", through eventFlow, which
     * BasicAuthCompleteFragment collects to open the deposit screen. A failure sends nothing.
     */
    suspend fun startDepositTmn() {
        try {
            val response = apiService.getDepositInfo(prefDataStore.getToken(), "TMN")
            val type = object : TypeToken<Map<String, Network>>() {}.type
            val info: Map<String, Network> = Gson().fromJson(Gson().toJson(response.get("data")), type)
            eventChannel.send(Pair("TMN", Networks(info)))
        } catch (e: Exception) {
            e.handleApiError { _, _ -> }
        }
    }

    /**
     * Confirms the SMS code sent to authenticatedMobile; the outcome goes to registerResult.
     */
    suspend fun verifyMobileCode(code: String) {
        post(registerResult) {
            apiService.sendMobileVerification(prefDataStore.getToken(), authenticatedMobile, code,
                ApiConfig.baseUrl + "v2/users/profile/sendmobileverification")
        }
    }

    /** Loads the profile again (as at start); the outcome goes to profileResult. */
    suspend fun loadProfile() {
        kotlinx.coroutines.coroutineScope { AuthStartupTask(this@AuthViewModel).invoke(this) }
    }

    /**
     * After the identity form is accepted: reloads the user's profile, which profileResult then
     * holds (with its new KYC state) for the screens that show it.
     */
    suspend fun refreshUser() {
        loadProfile()
    }

    /**
     * Sends the identity form; the outcome goes to changeResult, a refusal as the server's code,
     * which the form's observer (ObserverDispatcher kind 2) puts on its field. Fields the form had
     * no input for are sent as null and so left out.
     */
    suspend fun submitProfile(name: String?, family: String?, nationalCode: String?, gender: String?, birthDate: String?, cardNo: String?) {
        post(changeResult, codes = true) {
            apiService.submitKyc(prefDataStore.getToken(), name, family, nationalCode, gender, birthDate,
                cardNo?.replace(" ", "")?.replace("-", ""), ApiConfig.baseUrl + "v2/users/profile/kyc")
        }
    }

    /**
     * Uploads the identity photo at [path] as the multipart part "image"; the outcome goes to
     * verifyResult.
     */
    suspend fun uploadImage(path: String) {
        post(verifyResult) {
            val file = File(path)
            val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            apiService.uploadFile(prefDataStore.getToken(), part, ApiConfig.baseUrl + "v2/users/profile/kyc/image")
        }
    }

    /** Changes the password; the outcome goes to resendResult. */
    suspend fun changePassword(oldPass: String, newPass: String, newPass2: String) {
        post(resendResult) { apiService.changePassword(prefDataStore.getToken(), oldPass, newPass, newPass2) }
    }

    /**
     * Runs [request] and posts its outcome to [target]: a failed call carries the stored text of
     * the server's code (with [codes], the code itself), and "timeout" is shown as a failed connection.
     */
    private suspend fun post(target: MutableLiveData<Resource<Response>>, codes: Boolean = false, request: suspend () -> Response) {
        try {
            val response = request()
            target.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, if (codes) response.msg.toErrorKey() else translate(response.msg))
            )
        } catch (e: Exception) {
            var message: String? = null
            e.handleApiError { _, msg -> message = msg }
            target.postValue(Resource(Status.ERROR, null, if (codes) message.toErrorKey() else translate(message)))
        }
    }

    private suspend fun translate(message: String?): String? {
        val error = errorDao.translate(message.toErrorKey())
        return if (error == "timeout") "اتصال ناموفق" else error
    }
}
