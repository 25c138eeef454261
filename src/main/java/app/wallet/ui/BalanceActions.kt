package app.wallet.ui

import androidx.lifecycle.viewModelScope
import app.di.handleError
import app.di.parseMap
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.wallet.BalanceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * What the single-asset balance page (BalanceFragment) asks its view model for. The coin is the
 * page's "balance" argument (balanceLiveData).
 */

/**
 * Deposit from the balance page: loads the coin's deposit info. An open deposit request
 * ("status": "pending") goes to balanceFlow, so the page reopens its confirmation; otherwise the
 * coin's networks go to refreshFlow, so the page opens the deposit start. A failure sends nothing.
 */
suspend fun BalanceViewModel.startDeposit() {
    val symbol = balanceLiveData.value?.symbol ?: return
    try {
        val response = apiService.getDepositInfo(prefDataStore.getToken(), symbol)
        val data = response.get("data").asJsonObject
        if (data.has("status") && data.get("status").asString == "pending") {
            balanceChannel.send(Gson().fromJson(data, PendingNetwork::class.java))
        } else {
            val type = object : TypeToken<Map<String, Network>>() {}.type
            val networks: Map<String, Network> = Gson().fromJson(data, type)
            refreshChannel.send(Pair(symbol, Networks(networks)))
        }
    } catch (e: Exception) {
        handleError(e) { _, _ -> }
    }
}

/**
 * Loads the markets the coin trades in (every quote currency) into marketsLiveData and ends the
 * refresh spinner. A failure posts the message to errorMessage.
 */
suspend fun BalanceViewModel.refreshMarkets() {
    val symbol = balanceLiveData.value?.symbol ?: return
    try {
        val response = apiService.getMarkets(prefDataStore.getToken())
        if (response.isSuccess()) {
            marketsLiveData.postValue(response.data.values.flatten().filter { it.symbol.equals(symbol, true) })
        } else {
            errorMessage.postValue(response.message)
        }
    } catch (e: Exception) {
        handleError(e) { _, message -> errorMessage.postValue(message) }
    } finally {
        loadingState.postValue(false)
    }
}

/**
 * Pull to refresh: reloads the coin's balance (with the cached prices) and its markets.
 */
fun BalanceViewModel.refresh(): Job = viewModelScope.launch(Dispatchers.IO) {
    val symbol = balanceLiveData.value?.symbol
    if (symbol != null) {
        try {
            val response = apiService.getBalances(prefDataStore.getToken())
            val prices = cacheDao.getString("price")?.parseMap() ?: emptyMap()
            BalanceViewModel.launchBalanceFetch(this@refresh, response.data.balances, prices, symbol)
        } catch (e: Exception) {
            handleError(e) { _, message -> errorMessage.postValue(message) }
        }
    }
    refreshMarkets()
}
