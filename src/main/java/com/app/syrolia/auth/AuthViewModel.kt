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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.dao.ErrorDao

import java.util.Timer

class AuthViewModel(val apiService: ApiService, private val errorDao: ErrorDao, val prefDataStore: PrefDataStore) : ViewModel() {
    val authResult = MutableLiveData<Resource<Response>>()
    val errorMessage = MutableLiveData<Resource<String>>()
    @JvmField val countdownLiveData = MutableLiveData(0)
    @JvmField var remainingSeconds = 59
    @JvmField var countdownTimer: Timer? = null
    val registerResult = MutableLiveData<Resource<Response>>()
    val verifyResult = MutableLiveData<Resource<Response>>()
    var authenticatedMobile: String? = null
    val resendResult = MutableLiveData<Resource<Response>>()
    val forgotResult = MutableLiveData<Resource<Response>>()
    val changeResult = MutableLiveData<Resource<Response>>()
    val profileResult = MutableLiveData<Resource<ProfileResponse>>()
    /**
     * Rendezvous channel: each event goes to a single collector, and sending waits until one
     * receives it.
     */
    private val eventChannel = Channel<Any?>()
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
}
