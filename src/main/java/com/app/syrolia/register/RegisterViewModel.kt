/*
 * Handles login through the e-mail or phone OTP endpoint, or through Google sign-in when a
 * providerId is given, on the IO dispatcher. On success it clears guest mode, resets the Crisp
 * chat session and saves the token before posting to loginResult. An "otp_required" error sets
 * otpRequired instead. Other errors are translated through appDatabase.errorDao(), and "timeout"
 * becomes a fixed message. setLoggedIn and updateDisplayNewUserGuid persist flags.
 */
package com.app.syrolia.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.util.G
import app.di.ApiConfig
import app.di.PrefDataStore
import app.di.ViewUtils
import im.crisp.client.Crisp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import api.ApiService
import app.api.Resource
import prefs.PreferenceStore

class RegisterViewModel(
    val apiService: ApiService,
    val appDatabase: AppDatabase,
    private val prefDataStore: PrefDataStore,
    private val preferenceStore: PreferenceStore,
    private val application: Application
) : AndroidViewModel(application) {
    @JvmField
    val pairResult = MutableLiveData<Resource<Pair<User, String>>>()
    @JvmField
    val registerResponse = MutableLiveData<Resource<RegisterResponse>>()
    @JvmField
    val loginResult = MutableLiveData<Resource<RegisterResponse>>()
    @JvmField
    val forgetResult = MutableLiveData<Resource<Pair<User, String>>>()
    @JvmField
    val otpRequired = MutableLiveData<Boolean>()
    @JvmField
    var loginInProgress = false
    @JvmField
    var registerInProgress = false
    /**
     * login overwrites this with providerId at each call, so it is null after a username and
     * password attempt.
     */
    @JvmField
    var otp: String? = null
    /** The login mode of the latest attempt (true: e-mail), handed on to the submit-OTP screen. */
    @JvmField
    var byEmail: Boolean = false
    /** The Google id token of the latest attempt (null for a username and password login). */
    val idToken: String?
        get() = otp
    /**
     * The token that later requests rely on is written to PrefDataStore.TOKEN.
     */
    private suspend fun saveToken(token: String) {
        prefDataStore.save(PrefDataStore.TOKEN, token)
    }

    /**
     * A null byEmail counts as false, so the phone endpoint is used. For example, login("u", "p",
     * null, null, null) calls registerByPhoneOtp. A non-null providerId ignores username, password
     * and byEmail.
     */
    fun login(username: String, password: String, byEmail: Boolean?, providerId: String?, code: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // These fields are set before the request, so they keep this attempt's values even
                // when it fails with otp_required.
                otp = providerId
                this@RegisterViewModel.byEmail = byEmail == true
                val response = if (providerId == null) {
                    if (byEmail == true) {
                        // The same login URL goes to both the e-mail and the phone OTP calls.
                        apiService.registerByEmailOtp(
                            username,
                            password,
                            code,
                            ApiConfig.baseUrl + "v2/auth/login"
                        )
                    } else {
                        apiService.registerByPhoneOtp(
                            username,
                            password,
                            code,
                            ApiConfig.baseUrl + "v2/auth/login"
                        )
                    }
                } else {
                    apiService.signInWithGoogle(providerId, code)
                }
                if (response.isSuccess) {
                    G.isGuest = false
                    Crisp.resetChatSession(application)
                    saveToken(response.data.token)
                    loginResult.postValue(Resource(Status.SUCCESS, response, null))
                } else {
                    // Unlike the exception path, this one never checks for otp_required and always
                    // posts an error to loginResult.
                    val error = appDatabase.errorDao().translate(ViewUtils.cleanMessage(response.msg))
                    loginResult.postValue(
                        if (error == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, error)
                        }
                    )
                }
            } catch (e: Exception) {
                // On otp_required, only otpRequired is posted and loginResult is left untouched.
                ViewUtils.handleError(e) { _, message ->
                    if (ViewUtils.cleanMessage(message) == "otp_required") {
                        otpRequired.postValue(true)
                    } else {
                        val error = runBlocking { appDatabase.errorDao().translate(ViewUtils.cleanMessage(message)) }
                        loginResult.postValue(
                            if (error == "timeout") {
                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            } else {
                                Resource(Status.ERROR, null, error)
                            }
                        )
                    }
                }
            }
        }
    /** After a successful login: stores the logged-in flag (PrefDataStore.KEY_LOGGED_IN). */
    fun setLoggedIn(loggedIn: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            prefDataStore.save(PrefDataStore.KEY_LOGGED_IN, loggedIn)
        }

    /**
     * Sets the G.showNewUserGuide flag in memory and stores it as "Y" or "N" under the key
     * displayNewUserGuid.
     */
    fun updateDisplayNewUserGuid(displayNewUserGuid: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            // The guide is stored as shown or hidden, as the argument says.
            val show = displayNewUserGuid
            G.showNewUserGuide = show
            preferenceStore.putString("displayNewUserGuid", if (show) "Y" else "N")
        }
}
