package com.app.syrolia.fingerprint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.dao.ErrorDao
import app.di.PrefDataStore
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Security center: the fingerprint flag and the PIN come from the preferences, the single sign-on
 * switch goes to the server.
 */
class SecurityViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    /** Whether unlocking with a fingerprint is on. */
    @JvmField val fingerprintState = MutableLiveData<Boolean>()
    /** The stored PIN; empty when no PIN is set. */
    @JvmField val otpState = MutableLiveData<String>()
    /** Outcome of the single sign-on switch. */
    @JvmField val ssoState = MutableLiveData<Resource<Response>>()
    /** Error text of a failed single sign-on change. */
    @JvmField val securityState = MutableLiveData<String?>()

    init {
        runBlocking {
            fingerprintState.value = prefDataStore.read(PrefDataStore.keyBiometric, false)
            otpState.value = prefDataStore.read(PrefDataStore.keyNetwork, "")
        }
    }

    fun setFingerprintEnabled(enabled: Boolean) = viewModelScope.launch {
        prefDataStore.save(PrefDataStore.keyBiometric, enabled)
        G.biometricEnabled = enabled
        fingerprintState.value = enabled
    }

    /** sso is 1 to turn single sign-on on, 0 to turn it off. */
    fun toggleSso(sso: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.toggleSso(prefDataStore.getToken(), sso)
            if (response.isSuccess) {
                G.ssoEnabled = sso == 1
                ssoState.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                ssoState.postValue(Resource(Status.ERROR, null, response.msg))
                securityState.postValue(errorDao.translate(response.msg))
            }
        } catch (e: Exception) {
            ssoState.postValue(Resource(Status.ERROR, null, e.message))
            securityState.postValue(if (e.message == "timeout") "اتصال ناموفق" else e.message)
        }
    }
}
