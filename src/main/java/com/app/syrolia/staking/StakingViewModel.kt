/*
 * Fetches staking info and wallet balances on background coroutines and exposes a search-filtered
 * view of the staking groups through LiveData. Construction starts both loads. Staking info is
 * retried up to five times, kept in stakingData and posted to stakingInfoLiveData. Balances come
 * from the cache first, then from the network when the cache is missing or stale, and are handed
 * to manageBalances. mediatorLiveData reruns filterStakingInfo whenever the query, enabledFlag or
 * loadingFlag changes, combining the latest values of all three.
 */
package com.app.syrolia.staking

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SyroliaApi
import app.api.Resource
import app.syrolia.ui.NoInternetException
import app.di.PrefDataStore
import app.di.fromJson
import app.di.isWithin
import app.di.toJson
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.staking.ui.manageBalances
import app.cache.ApiService
import app.dao.BankNameResolver

class StakingViewModel(val apiService: SyroliaApi, val prefDataStore: PrefDataStore, val cacheDao: ApiService, val coinDao: BankNameResolver) : ViewModel() {
    @JvmField val balancesLiveData = MutableLiveData<List<BalanceItem>>()
    @JvmField val stakingInfoLiveData = MutableLiveData<Resource<Map<String, List<StakingInfo>>>>()
    @JvmField val searchQueryLiveData = MutableLiveData("")

    /**
     * Written by loadStakingInfo on an IO thread and read by filterStakingInfo; while it is null,
     * filtering returns null.
     */
    private var stakingData: Map<String, List<StakingInfo>>? = null

    @JvmField val mediatorLiveData = MediatorLiveData<Map<String, List<StakingInfo>>>()
    @JvmField val loadingFlag = MutableLiveData<Boolean>(false)
    @JvmField val enabledFlag = MutableLiveData<Boolean>(false)
    @JvmField var hasPendingFilter = false
    /**
     * Compared for exact equality with StakingInfo.coin when loadingFlag is true.
     */
    var selectedCoins = arrayListOf<String>()


    init {
        loadStakingInfo()
        loadBalances()
        // The fetch above runs on a background coroutine, so this check can still see null and
        // start a second fetch in parallel.
        if(stakingData == null || stakingData!!.isEmpty()) {
            loadStakingInfo()
        }
        // Each source reruns the filter with its own new value and the current values of the other
        // two, with "" and false as defaults. The mediator does not observe the staking data, so a
        // finished fetch reaches the result only when one of these sources delivers a value
        // afterwards.
        mediatorLiveData.addSource(searchQueryLiveData) {
            mediatorLiveData.postValue(filterStakingInfo(it, loadingFlag.value?:false, enabledFlag.value?:false))

        }
        mediatorLiveData.addSource(enabledFlag, Observer {
            mediatorLiveData.postValue(filterStakingInfo(searchQueryLiveData.value?:"",loadingFlag.value?:false, it))
        })
        // A true loadingFlag narrows the result to groups holding one of selectedCoins; all three
        // sources read it.
        mediatorLiveData.addSource(loadingFlag, Observer {
            mediatorLiveData.postValue(filterStakingInfo(searchQueryLiveData.value?:"",it, enabledFlag.value?:false))
        })
    }

    // Keeps the groups that match the query, then optionally only enabled ones and only selected coins
    fun filterStakingInfo(query: String, loading: Boolean, enabledOnly: Boolean): Map<String, List<StakingInfo>>? {
        // A group survives if any one of its entries has a coin or name containing the query,
        // case-sensitively. For example, the query "ET" keeps a group holding coin "ETH", even if
        // its other entries do not match.
        var result = stakingData?.filter { entry ->
            entry.value.any { it.coin!!.contains(query) || it.name!!.contains(query) }
        }
        if(enabledOnly) {
            try {
                result = result?.filter { entry ->
                    entry.value.any { it.enable == "1" }
                }
            } catch(e: Exception) {
                Log.d("STAKING", e.toString())
            }
        }
        if(loading) {
            result = try {
                result?.filter { entry ->
                    entry.value.any { info -> selectedCoins.any { coin -> coin == info.coin } }
                }
            } catch(e: Exception) {
                Log.d("STAKING", e.toString())
                // On failure the selected-coin step is skipped and the result of the earlier steps
                // is returned.
                return result
            }
        }
        return result
    }



    fun loadBalances() =
        viewModelScope.launch(Dispatchers.IO) {
            // Guests skip both the cache and the network.
            if (!G.isGuest) {
                try {
                    val cache = cacheDao.getCache("balance")
                    if (cache != null) {
                        val balances = cacheDao.getString("balance")?.run {
                            fromJson<Map<String, String>>(this)
                        }
                        val blocked = cacheDao.getString("blockedBalance")?.run {
                            fromJson<Map<String, String>>(this)
                        }

                        // Cached values are applied first, so they are used even when a refresh
                        // follows.
                        applyBalances(balances, blocked)
                    }

                    // Refreshes when there is no cached row or isWithin reports that its
                    // lastUpdate is not within 10000.
                    if (cache == null || !isWithin(cache.lastUpdate, 10000)) {
                        val jwt = prefDataStore.getAuthToken()
                        val balanceResponse = apiService.getBalances(jwt)
                        // Both maps are stored before being applied, so a later failure can fall
                        // back to them.
                        cacheDao.insert(Cache("balance", toJson(balanceResponse.data.balances)))
                        cacheDao.insert(Cache("blockedBalance", toJson(balanceResponse.data.blocked)))

                        applyBalances(balanceResponse.data.balances, balanceResponse.data.blocked)
                    }
                } catch (e: Exception) {
                    // Any failure in the cache read, token lookup or network call falls back to
                    // what is cached; with nothing cached, both maps passed on are null.
                    val balances = cacheDao.getString("balance")?.run {
                        fromJson<Map<String, String>>(this)
                    }
                    val blocked = cacheDao.getString("blockedBalance")?.run {
                        fromJson<Map<String, String>>(this)
                    }

                    applyBalances(balances, blocked)

                }
            }
        }

    fun loadStakingInfo() = viewModelScope.launch(Dispatchers.IO) {
        Log.d("STAKING", "getStakingInfo()")
        // Makes up to five immediate attempts with no delay, and the first success returns. If
        // every attempt fails, only log lines are written and stakingInfoLiveData receives no
        // error status.
        repeat(5) {
            try {
                val jwt = prefDataStore.getAuthToken()
                val cryptoResponse = apiService.getStakeInfo(jwt)
                // Set before posting, so an observer that reacts to the post by filtering sees the
                // new map.
                stakingData = cryptoResponse.data
                stakingInfoLiveData.postValue(Resource(Status.SUCCESS, cryptoResponse.data, null))
                return@launch
            } catch (e: NoInternetException) {
                Log.d("STAKING", e.toString())
            } catch (e: Exception) {
                Log.d("STAKING", e.toString())
            }
        }
    }

    private fun applyBalances(
        balances: Map<String, String>?,
        blockedBalances: Map<String, String>?
    ) = viewModelScope.launch(Dispatchers.IO) {
        manageBalances(balances, blockedBalances)
    }

    fun getBalancesLiveData(): LiveData<List<BalanceItem>> {
        return balancesLiveData
    }

    fun getStakingInfoLiveData(): LiveData<Resource<Map<String, List<StakingInfo>>>> {
        return stakingInfoLiveData
    }

    /**
     * Returns the mutable instance, so a value set by the caller feeds the mediator's search
     * source.
     */
    fun getSearchQueryLiveData(): MutableLiveData<String> {
        return searchQueryLiveData
    }

    fun getStakingData(): Map<String, List<StakingInfo>>? {
        return stakingData
    }
}
