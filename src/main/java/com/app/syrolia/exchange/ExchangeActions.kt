package com.app.syrolia.exchange

import app.api.Resource
import app.di.ApiConfig
import app.di.errorKey
import app.di.handleError
import app.di.toExchangePreview
import com.app.syrolia.api.Status

/**
 * Previews converting [amount] from the source coin to the target coin (v2/exchange/preview,
 * symbols in lower case) and posts SUCCESS with the preview or ERROR with the stored text of the server's code.
 */
suspend fun ExchangeViewModel.previewAmount(amount: String) {
    try {
        val response = apiService.previewExchange(
            prefDataStore.getToken(), fromSymbol?.lowercase(), toSymbol?.lowercase(), amount,
            ApiConfig.baseUrl + "v2/exchange/preview"
        )
        if (response.isSuccess()) {
            previewResult.postValue(Resource(Status.SUCCESS, response.data, null))
        } else {
            previewResult.postValue(Resource(Status.ERROR, null, response.message))
        }
    } catch (e: Exception) {
        e.handleError { _: Int, message: String ->
            val key = message.errorKey()
            // A margin_error body carries the preview with the limits, which the screen shows in its own
            // words; any other code is shown in the text of the errors table.
            previewResult.postValue(Resource(Status.ERROR, message.toExchangePreview(), if (key == "margin_error") key else database.errorDao().translate(key) ?: key))
        }
    }
}

/**
 * Posts to pairCoins the chart market of each side: the first loaded market whose pair starts
 * with the coin's symbol ("BTC" -> "BTC_USDT"); null for a side without a market.
 */
fun ExchangeViewModel.publishPairMarkets() {
    val all = marketsByPair.value?.values?.flatten().orEmpty()
    fun marketOf(symbol: String?) = symbol?.let { s -> all.firstOrNull { it.pair.startsWith(s + "_") }?.pair }
    pairCoins.postValue(Resource(Status.SUCCESS, Pair(marketOf(fromSymbol), marketOf(toSymbol)), null))
}
