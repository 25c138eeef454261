/*
 * Exposes a list of HotCoin items as LiveData that emits again whenever the list, the sort mode or
 * the sort direction changes. Construction reads a HotCoin array from saved state under "coins"
 * and pushes it into the filter flow on an IO coroutine. The combined flow then hands each new
 * triple to sortCoins. Because flatMapLatest is used, a new triple stops collection of the earlier
 * sortCoins result.
 */
package com.app.syrolia.live.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import api.ApiService
import app.di.PrefDataStore

import com.app.syrolia.coin.HotCoin
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ZoneViewModel(private val apiService: ApiService, prefDataStore: PrefDataStore, private val appDatabase: AppDatabase, savedStateHandle: SavedStateHandle) : ViewModel() {

    var sortMode: MutableStateFlow<SortMode> = MutableStateFlow(SortMode.PERCENT)

    var sortType: MutableStateFlow<SortType> = MutableStateFlow(SortType.DESC)

    var filter: MutableStateFlow<List<HotCoin>> = MutableStateFlow(emptyList())

    val coins = combine(filter, sortMode, sortType) { fQ, fS, fT ->
        return@combine Triple(fQ, fS, fT)
    }
    .flatMapLatest {
        // The Triple holds list, mode and type in that order, so its parts are passed back to
        // front to match the order of sortCoins's parameters.
        sortCoins(it.third, it.second, it.first).asFlow()
    }.asLiveData()



    init {
        // The !! makes construction throw if nothing was saved under "coins", so whoever opens
        // this screen must supply that array.
        val coinArray = savedStateHandle.get<Array<HotCoin>>("coins")!!
        val coinList = coinArray.toList()
        viewModelScope.launch(Dispatchers.IO) {
            updateCoins(coinList)
        }
    }

    private fun updateCoins(coins: List<HotCoin>) {
        filter.value = coins
    }

    /**
     * Emits the given list once, in the order received, when the LiveData becomes active.
     */
    private fun sortCoins(type: SortType, mode: SortMode, coins: List<HotCoin>): LiveData<List<HotCoin>> = liveData {
        emit(coins)
    }

}
