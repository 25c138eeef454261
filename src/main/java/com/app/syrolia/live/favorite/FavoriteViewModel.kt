/*
 * Holds a market list and its sort settings as state flows, and in init builds a pipeline that
 * re-sorts the list whenever any of them changes. combine packs the latest list, mode and type
 * into a Triple. flatMapLatest passes each Triple to sortFavorites inside a liveData block turned
 * back into a flow, so newer input cancels a sort still running for older input.
 */
package com.app.syrolia.live.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.ApiService
import app.dao.FavoriteDao
import app.di.PrefDataStore
import app.favorite.sortFavorites
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class FavoriteViewModel(private val apiService: ApiService, private val favoriteDao: FavoriteDao, prefDataStore: PrefDataStore) : ViewModel() {

    /**
     * Starts at NAME ascending; since all three flows hold initial values, combine emits at once,
     * first with the empty list.
     */
    val sortMode = MutableStateFlow<SortMode>(SortMode.NAME)
    val sortType = MutableStateFlow<SortType>(SortType.ASC)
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
                    // coroutineScope waits for the async sort before emit, and lets cancellation
                    // from flatMapLatest reach it.
                    emit(coroutineScope {
                        async { markets.sortFavorites(type, mode) }.await()
                    })
                }.asFlow()
            }
            .asLiveData()
    }

}
