package com.app.syrolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.RemoteApi
import cache.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.di.PrefDataStore

class MarketListViewModel(
    private val apiService: RemoteApi,
    private val prefDataStore: PrefDataStore,
    private val cacheDao: ApiService,
) :
    ViewModel() {

    /**
     * A StateFlow skips a value equal to the current one, so setting the same query again does not
     * reload the list.
     */
    private val queryFlow = MutableStateFlow("")

    // Reloads the market list for the latest query value.
    val markets: LiveData<List<AssetInfoEntity>> =
        combine(queryFlow) { it }.flatMapLatest { pairs ->
            marketList(pairs.last()).asFlow()
        }.asLiveData()

    /**
     * Each call opens a new cache query, and markets cancels the previous source when a newer
     * query arrives.
     */
    fun marketList(pair: String): LiveData<List<AssetInfoEntity>> = liveData {
        emitSource(cacheDao.marketList(pair).asLiveData())
    }
}
