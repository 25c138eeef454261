package app.exchange.ui

import app.api.Resource
import app.di.handleError
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeViewModel

/**
 * Posts to messageEvent the available balance of the source coin (v2/users/wallets/balances) as
 * plain text: the screen shows it as the available amount, and "all" copies it into the amount.
 */
suspend fun ExchangeViewModel.loadAvailable() {
    try {
        val response = apiService.getBalances(prefDataStore.getToken())
        if (response.isSuccess) messageEvent.postValue(
            Resource(Status.SUCCESS, response.data.getAvailable(fromCoin.value?.symbol).toPlainString(), null)
        )
    } catch (e: Exception) {
        // A failure leaves the last balance text in place.
        e.handleError { _, _ -> }
    }
}
