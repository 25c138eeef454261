package app.exchange.ui

import app.di.PrefDataStore
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin
import com.google.gson.Gson

/**
 * Stores the first coin of the exchange pair as JSON.
 */
suspend fun ExchangeViewModel.saveFirstCoin(coin: Coin) {
    // Serialized with Gson so it can be read back as a Coin.
    var coinJson : String =Gson().toJson(coin)
    prefDataStore.save(PrefDataStore.FIRST_COIN,coinJson)
}
