/*
 * Sends a rank and an OS string to the rank-add endpoint on the IO dispatcher. Before each attempt
 * it reads a cached trace token and the stored token, then reports the outcome through
 * registerResult.
 */
package com.app.syrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.cache.ApiService as CacheDao
import app.di.ApiConfig
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankPageViewModel  (private val apiService: ApiService, val prefDataStore: PrefDataStore, private val cacheDao: CacheDao) : ViewModel() {


    var registerResult : MutableLiveData<Boolean> = MutableLiveData()

    // Tries up to five times; each failed attempt reports false
    fun registerRank(rank :String, os:String)
        = viewModelScope.launch(Dispatchers.IO){
        for (i in 0..4) {
            try {
                // A missing cache entry makes the non-null assertion throw, which is caught and
                // counted as a failed attempt.
                val traceToken = cacheDao.getCache("TraceToken")!!.response

                val token = prefDataStore.getToken()

                apiService.submitSignedRequest(traceToken,rank,os, token, ApiConfig.baseUrl + "v2/collect/rank/add")

                // postValue is used because this runs off the main thread. Observers may see
                // several false values before a final true.
                registerResult.postValue(true)
                return@launch

            }catch ( e:Exception ){

                registerResult.postValue(false)

            }
        }

    }

}
