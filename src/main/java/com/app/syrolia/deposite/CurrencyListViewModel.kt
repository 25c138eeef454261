package com.app.syrolia.deposite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import api.ApiService
import app.di.PrefDataStore
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.wallet.Coin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mapper.toRecentCoin

class CurrencyListViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val appDatabase: AppDatabase,
) : ViewModel() {
    /**
     * Starts empty, so the first page load runs with an empty query.
     */
    val searchQuery = MutableStateFlow("")
    val queryChannel = Channel<String>()
    val queries = queryChannel.receiveAsFlow()

    val refreshChannel = Channel<Unit>()
    val refreshes = refreshChannel.receiveAsFlow()


    @OptIn(ExperimentalCoroutinesApi::class)
    val currencies = searchQuery.flatMapLatest {
        Pager(PagingConfig(pageSize = 20)) {
            CurrencyNetworksProvider(this, query = it)
        }.flow.cachedIn(viewModelScope)
    }.cachedIn(CoroutineScope(Dispatchers.IO)).asLiveData()

    /**
     * Runs on the IO dispatcher; a null coin passes null to insert.
     */
    fun addRecent(coin: Coin?) = CoroutineScope(Dispatchers.IO).launch {
        appDatabase.recentCoinDao().insert(coin?.toRecentCoin())
    }
}
