/*
 * Loads the user's cards on the IO dispatcher with the stored token and publishes them through
 * cardsLiveData.
 */
package com.app.syrolia.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import com.app.syrolia.api.Response
import app.di.PrefDataStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardViewModel(val apiService: ApiService, val prefDataStore: PrefDataStore) : ViewModel() {
    val cardsLiveData = MutableLiveData<List<Card>>()

    val resultLiveData = MutableLiveData<Resource<Response>>()

    /**
     * The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
     * postValue is needed because this runs off the main thread. A non-success status leaves
     * cardsLiveData unchanged, and resultLiveData is never set here.
     */
    fun getCards(): Job {
        return viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            val response = apiService.getBanks(prefDataStore.getToken())
            if (response.isSuccess) {
                cardsLiveData.postValue(response.cards)
            }
        }
    }
}
