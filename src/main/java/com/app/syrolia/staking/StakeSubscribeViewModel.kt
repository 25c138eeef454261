package com.app.syrolia.staking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import api.ApiService
import app.api.Resource
import app.di.PrefDataStore
import app.staking.ui.addStakeCoroutine
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status

/**
 * Subscribes to a staking plan. The sheet reads the outcome as a map: "id" is "0" for a failure,
 * "message" is the text to show.
 */
class StakeSubscribeViewModel(val apiService: ApiService, val prefDataStore: PrefDataStore) : ViewModel() {
    val result = MutableLiveData<Resource<Response>>()

    val subscribeLiveData: LiveData<Map<String, String?>> = result.map {
        if (it.status == Status.SUCCESS) mapOf("id" to "1", "message" to it.data?.msg)
        else mapOf("id" to "0", "message" to it.message)
    }

    fun addStake(id: String, amount: String) = addStakeCoroutine(id, amount)
}
