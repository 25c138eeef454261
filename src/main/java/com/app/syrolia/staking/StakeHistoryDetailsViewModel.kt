/*
 * redeem runs updateStake for one stake on the IO dispatcher inside viewModelScope, so the request
 * stays off the main thread and is cancelled with the view model.
 */
package com.app.syrolia.staking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.di.PrefDataStore
import app.staking.ui.updateStake
import com.app.syrolia.api.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Redeems (cancels) a staked item; detailsLiveData carries the outcome of the update call.
 */
class StakeHistoryDetailsViewModel(val apiService: ApiService, val prefDataStore: PrefDataStore) : ViewModel() {
    @JvmField val detailsLiveData = MutableLiveData<Resource<Response>>()

    /**
     * Returns the launched Job, which callers may ignore or cancel.
     */
    fun redeem(stakedItem: StakedItem) = viewModelScope.launch(Dispatchers.IO) {
        updateStake(stakedItem)
    }
}
