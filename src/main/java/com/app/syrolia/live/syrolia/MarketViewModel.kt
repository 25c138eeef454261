/*
 * Keeps a market list, a nullable search query and sort settings as mutable state flows, and in
 * init wires the list and sort settings into a pipeline that re-sorts through sortMarkets on every
 * change. combine emits a Triple of the latest values. flatMapLatest runs each sort in a liveData
 * block converted to a flow, dropping any sort still in progress when newer input arrives.
 */
package com.app.syrolia.live.syrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.ApiService
import app.dao.FavoriteDao
import app.di.PrefDataStore
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import market.sortMarkets

@OptIn(ExperimentalCoroutinesApi::class)
class MarketViewModel(private val apiService: ApiService, private val favoriteDao: FavoriteDao, prefDataStore: PrefDataStore) : ViewModel() {

    var searchQuery = MutableStateFlow<String?>(null)
    /**
     * Change values through .value; the init pipeline keeps the original flow objects, so
     * assigning a new flow to this var goes unseen.
     */
    var sortMode = MutableStateFlow<SortMode>(SortMode.NAME)
    var sortType = MutableStateFlow<SortType>(SortType.ASC)
    val markets = MutableStateFlow<List<Market>>(listOf())

    init {
        val favs = MutableLiveData<List<Market>>()
        combine(
            markets,
            sortMode,
            sortType
        ){ markets, mode, type ->
            Triple(markets, mode, type)
        }
        .flatMapLatest { (markets, mode, type) ->
            liveData {
                // coroutineScope waits for the async sort so emit gets the sorted list.
                emit(coroutineScope {
                    async { markets.sortMarkets(type, mode) }.await()
                })
            }.asFlow()
        }
        .asLiveData()
    }

}
