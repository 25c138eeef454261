package app.exchange.ui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeSubmitViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One refresh of the confirmation sheet's quote: previews converting [amount] from the view
 * model's coin to its target (v2/exchange/preview, symbols in lower case) and posts the result to
 * previewStatus, SUCCESS with the preview or ERROR with the message ("timeout" shown as a failed
 * connection).
 */
class MarketActionListener(
    private val amount: String,
    private val viewModel: ExchangeSubmitViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.previewExchange(
                viewModel.prefDataStore.getToken(),
                viewModel.fromCoin.symbol.lowercase(),
                viewModel.toCoin.symbol.lowercase(),
                amount,
                ApiConfig.baseUrl + "v2/exchange/preview",
            )
            viewModel.previewStatus.postValue(
                if (response.isSuccess()) Resource(Status.SUCCESS, response.data, null)
                else Resource(Status.ERROR, null, timeoutText(response.message))
            )
        } catch (e: Exception) {
            viewModel.previewStatus.postValue(Resource(Status.ERROR, null, timeoutText(e.message)))
        }
    }

    private fun timeoutText(message: String?): String? =
        if (message == "timeout") "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642" else message
}
