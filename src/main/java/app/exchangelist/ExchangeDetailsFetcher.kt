/*
 * Loads one exchange's details with the stored token and posts the outcome to the view model's
 * detailsState. A successful response is posted as SUCCESS. An unsuccessful one is posted as ERROR
 * with its message, and a "timeout" message is swapped for a fixed text. Any exception goes to
 * ViewUtils.handleError together with an ExchangeDetailsErrorHandler for the same view model.
 */
package app.exchangelist

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils

import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangeDetailsResponse
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel

class ExchangeDetailsFetcher(
    private val viewModel: ExchangeDetailsViewModel,
    private val exchangeId: String
) {

    suspend fun fetch() {
        try {
            val apiService = viewModel.apiService
            val prefDataStore = viewModel.prefDataStore
            val t = prefDataStore.getToken()
            val baseUrl = ApiConfig.baseUrl

            // The endpoint is appended straight to baseUrl, so baseUrl must end with a slash for
            // the path to be valid.
            val url = "${baseUrl}v2/exchange/details"

            val response: ExchangeDetailsResponse =
                apiService.getExchangeDetails(t, exchangeId, url)

            if (response.isSuccess()) {
                viewModel.detailsState.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val errorMessage = response.message
                val resource: Resource<ExchangeDetailsResponse> = if (errorMessage == "timeout") {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    Resource(Status.ERROR, null, errorMessage)
                }
                viewModel.detailsState.postValue(resource)
            }
        } catch (e: Exception) {
            ViewUtils.handleError(e, ExchangeDetailsErrorHandler(viewModel))
        }
    }
}
