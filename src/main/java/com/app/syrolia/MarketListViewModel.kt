/*
 * Turns the current search text into a market list: each new queryFlow value goes to marketList,
 * which runs loadMarkets with this view model and that text inside a liveData builder.
 */
package com.app.syrolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.ApiService as RemoteApi
import app.cache.ApiService
import app.syrolia.ui.loadMarkets
import com.app.syrolia.live.syrolia.Market
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.di.PrefDataStore

class MarketListViewModel(
    val apiService: RemoteApi,
    val prefDataStore: PrefDataStore,
    val cacheDao: ApiService,
) :
    ViewModel() {

    /**
     * Starts empty, so markets loads once before any text is set; a newer value cancels the
     * earlier load.
     */
    val queryFlow = MutableStateFlow("")

    // Reloads the market list for the latest query value.
    val markets: LiveData<List<Market>> =
        combine(queryFlow) { it }.flatMapLatest { pairs ->
            marketList(pairs.last()).asFlow()
        }.asLiveData()

    fun marketList(pair: String): LiveData<List<Market>> = liveData {
        loadMarkets(this@MarketListViewModel, pair)
    }
}
