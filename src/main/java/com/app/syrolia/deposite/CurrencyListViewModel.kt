/*
 * Drives the coin list screen, where each new search text builds a new paged coin list and two
 * channels deliver one-time results for the screen to act on. flatMapLatest drops the pager for
 * the previous query when a new value arrives. The paged data is cached in viewModelScope and
 * exposed as LiveData. Writes and deletes of recent coins run in their own IO scope.
 */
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
import app.navigation3.CurrencyNetworksProvider
import app.navigation3.NetworksFetcher
import app.navigation3.deleteRecent
import mapper.toRecentCoin

class CurrencyListViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val appDatabase: AppDatabase,
) : ViewModel() {
    /**
     * Starts empty; each value set here rebuilds the pager below.
     */
    @JvmField val searchQuery = MutableStateFlow("")
    /** Networks of a chosen coin: the deposit start screen opens with them. */
    val queryChannel = Channel<Pair<String?, Networks>>()
    /**
     * receiveAsFlow gives each sent pair to only one collector, so two observers would split the
     * events between them.
     */
    val queries = queryChannel.receiveAsFlow()

    /** A deposit that is still pending: its confirmation screen opens again. */
    val refreshChannel = Channel<PendingNetwork>()
    val refreshes = refreshChannel.receiveAsFlow()


    @OptIn(ExperimentalCoroutinesApi::class)
    val currencies = searchQuery.flatMapLatest {
        // Twenty items per page; here 'this' is the view model, and it is passed to the source
        // factory with the current query text.
        Pager<Int, Coin>(PagingConfig(pageSize = 20), pagingSourceFactory = CurrencyNetworksProvider(this, it))
            .flow.cachedIn(viewModelScope)
    }.cachedIn(viewModelScope).asLiveData()

    /** Loads the coin's deposit networks; the answer arrives on queries or refreshes. */
    fun fetchNetworks(symbol: String) = viewModelScope.launch { NetworksFetcher(this@CurrencyListViewModel, symbol)() }

    /**
     * A fresh scope is used instead of viewModelScope, so clearing the view model does not cancel
     * this work.
     */
    fun clearRecentCoins() = CoroutineScope(Dispatchers.IO).launch { deleteRecent(this@CurrencyListViewModel) }

    /**
     * A null coin passes null straight to insert.
     */
    fun addRecent(coin: Coin?) = CoroutineScope(Dispatchers.IO).launch {
        appDatabase.recentCoinDao().insert(coin?.toRecentCoin())
    }
}
