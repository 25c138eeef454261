/*
 * Fetches deposit info for the from coin and sends the result to one of two channels. Data with a
 * "pending" status goes to refreshRequests as a PendingNetwork. Any other data is read as a map of
 * networks and sent, paired with the symbol, to rateRequests.
 */
package app.exchange.ui

import app.di.handleError
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.exchange.ExchangeViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Loads the deposit networks of the selected coin; a pending deposit is reported separately.
 */
suspend fun ExchangeViewModel.getNetworks() {
        try{
            // The symbol is null when fromCoin holds no value, and it is passed on unchanged.
            val symbol : String?=fromCoin.value?.symbol
            var response = apiService.getDepositInfo( prefDataStore.getToken(),symbol)
            if(response["data"].asJsonObject.has("status") &&
                response["data"].asJsonObject["status"].asString=="pending")
            {
                // The JSON element is serialised back to a string so Gson can bind it to the typed
                // class.
                var data  : PendingNetwork = Gson().fromJson(Gson().toJson(response["data"]),PendingNetwork::class.java)
                refreshRequests.send(data)
            }else{
                val gson = Gson()
                // TypeToken keeps the map's generic types for Gson.
                val type = object : TypeToken<Map<String, Network>>() {}.type
                var networks : Map<String,Network> =
                    gson.fromJson(gson.toJson(response["data"]), type)
                rateRequests.send(Pair(symbol,Networks(networks)))
            }
        }catch (e:Exception){
            // Errors are handled with an empty callback, so nothing is sent on either channel.
            e.handleError{_, _ -> }
        }
}
