/*
 * Backs a withdrawal confirmation screen: init takes "secretKey" from saved state, starts a
 * countdown and loads the stored username into secretKeyLive. A Timer thread lowers countdown once
 * a second; stopCountdown, also called from onCleared, cancels the timer and resets the count to
 * 120.
 */
package com.app.syrolia.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import api.ApiService
import app.api.Resource
import app.di.PrefDataStore

import com.app.syrolia.api.Response

import kotlinx.coroutines.runBlocking

import java.util.Timer
import java.util.TimerTask

import app.dao.ErrorDao

class WithdrawConfirmViewModel(
	val apiService: ApiService,
	val errorDao: ErrorDao,
	val prefDataStore: PrefDataStore,
	savedStateHandle: SavedStateHandle
) : ViewModel() {
	val withdrawResult = MutableLiveData<Resource<Response>>()
	val transactionResult = MutableLiveData<Resource<Response>>()
	val secretKeyLive = MutableLiveData<String>()
	var secretKey = ""
	var timer: Timer? = null
	var countdown = MutableLiveData(120)

	init {
		secretKey = savedStateHandle["secretKey"]!!
		startCountdown()

		// Blocks until the preference read returns, so secretKeyLive is set before init ends.
		runBlocking {
			secretKeyLive.value = prefDataStore.getString(PrefDataStore.USERNAME_KEY, "")
		}
	}

	override fun onCleared() {
		stopCountdown()
	}

	fun startCountdown() {
		if (timer != null) stopCountdown()
		timer = Timer()
		timer?.schedule(object : TimerTask() {
			override fun run() {
				// Runs off the main thread, hence postValue; 120 becomes 119 after the first
				// second.
				countdown.postValue( countdown.value!!.minus(1))
			}
		}, 1000, 1000)
	}

	fun stopCountdown() {
		timer?.cancel()
		timer?.purge()
		timer = null
		countdown.value = 120
	}
}
