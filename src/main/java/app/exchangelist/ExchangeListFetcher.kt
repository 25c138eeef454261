/*
 * Loads the exchange list for a filter and emits the result into a liveData builder, which
 * exchangeList runs on the IO dispatcher. The token and the symbols of the filter's two optional
 * coins are sent to the list endpoint, and the response is wrapped by Resource.from. Exceptions go
 * to ViewUtils.handleError with an ExchangeListFailureHandler, which emits later from a coroutine
 * it launches on the view model's scope.
 */
package app.exchangelist

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.liveData
import androidx.lifecycle.LiveDataScope

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils

import com.app.syrolia.history.exchange.ExchangeListViewModel
import com.app.syrolia.history.exchange.ExchangeResponse
import com.app.syrolia.history.filter.Filter

class ExchangeListFetcher(
    private val viewModel: ExchangeListViewModel,
    private val filter: Filter
) {

    suspend fun fetch(liveData: LiveDataScope<Resource<ExchangeResponse>>) {
        try {
            val prefDataStore = viewModel.prefDataStore
            val apiService = viewModel.apiService
            val t = prefDataStore.getToken()
            // Either coin may be null, and then a null symbol is passed to getExchanges in its
            // place.
            val coinSymbol = filter.coin?.symbol
            val someNull = filter.coin2?.symbol
            val baseUrl = ApiConfig.baseUrl

            val url = "${baseUrl}v2/exchange/list"

            val response = apiService.getExchanges(
                t,
                coinSymbol,
                someNull,
                url
            )
            liveData.emit(Resource.from(response))
        } catch (e: Exception) {
            ViewUtils.handleError(e, ExchangeListFailureHandler(viewModel, liveData))
        }
    }
}

/** The exchange list for one filter, loaded on the IO dispatcher. */
fun ExchangeListViewModel.exchangeList(filter: Filter): LiveData<Resource<ExchangeResponse>> =
    liveData(Dispatchers.IO) { ExchangeListFetcher(this@exchangeList, filter).fetch(this) }
