package app.exchange.ui

import app.di.PrefDataStore
import com.app.syrolia.exchange.ExchangeViewModel
import com.app.syrolia.wallet.Coin
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts back the coins last picked (the JSON that saveFirstCoin and saveSecondCoin store under
 * FIRST_COIN and SECOND_COIN) on each side that has no coin yet.
 */
suspend fun ExchangeViewModel.loadSavedCoins() {
    val first = prefDataStore.read(PrefDataStore.FIRST_COIN)
    val second = prefDataStore.read(PrefDataStore.SECOND_COIN)
    withContext(Dispatchers.Main) {
        if (fromCoin.value == null && first != null) fromCoin.value = Gson().fromJson(first, Coin::class.java)
        if (toCoin.value == null && second != null) toCoin.value = Gson().fromJson(second, Coin::class.java)
    }
}
