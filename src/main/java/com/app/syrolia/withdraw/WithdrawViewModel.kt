package com.app.syrolia.withdraw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.dao.ErrorDao
import app.di.PrefDataStore
import app.withdraw.getAvailableCoroutine
import app.withdraw.getLimitationsCoroutine
import app.withdraw.withdrawInfoCoroutine
import com.app.syrolia.api.Response
import kotlinx.coroutines.launch

/**
 * Crypto withdraw of one coin (the "symbol" argument): its networks, the user's limits and
 * available balance, and the withdraw request itself. The three loads start with the view model.
 */
class WithdrawViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val errorDao: ErrorDao,
    val context: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val currency: String = savedStateHandle["symbol"]!!

    /** Every network of the coin, by name. */
    val withdraws = MutableLiveData<Map<String, AddWithdraw>>()
    /** The chosen network, as a one-entry map. */
    val selectedNetwork = MutableLiveData<Map<String, AddWithdraw>>()
    val withdrawEnabled = MutableLiveData<Boolean>()
    val limitationsResult = MutableLiveData<Resource<LimitationResponse>>()
    /** Coin and its available balance. */
    val availableResult = MutableLiveData<Resource<Pair<String, String>>>()
    val withdrawResult = MutableLiveData<Resource<Response>>()
    /** Set when the server asks for two-step authentication first. */
    val twoFactorRequired = MutableLiveData<Boolean>()

    /** The networks from the withdraw info; setting it publishes them on withdraws. */
    var withdrawData: Map<String, AddWithdraw>? = null
        set(value) {
            field = value
            withdraws.value = value
        }

    init {
        withdrawInfoCoroutine(currency)
        viewModelScope.launch { getLimitationsCoroutine() }
        viewModelScope.launch { getAvailableCoroutine() }
    }

    /** The user-facing text of a server message. */
    suspend fun globalTranslate(message: String?): String? = errorDao.translate(message)
}
