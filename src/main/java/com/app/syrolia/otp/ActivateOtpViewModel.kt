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
    val prefValue = MutableLiveData<String>()
    val verifyResult = MutableLiveData<Resource<Response>>()
    val resendResult = MutableLiveData<Resource<Response>>()
    var timerSeconds: MutableLiveData<Int> = MutableLiveData(120)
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
    fun resetTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        timerSeconds.value = 120
    }
}
