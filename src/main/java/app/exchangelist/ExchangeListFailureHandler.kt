/*
 * Adapts the (Int, String) error callback for the exchange list. It ignores the code and launches,
 * on the view model's stored coroutine scope, an ExchangeListErrorPoster that emits the message
 * into the given liveData scope.
 */
package app.exchangelist

import androidx.lifecycle.LiveDataScope

import app.api.Resource
import app.di.getViewModelCoroutineScope

import com.app.syrolia.history.exchange.ExchangeListViewModel
import com.app.syrolia.history.exchange.ExchangeResponse

import kotlinx.coroutines.launch

// Failure handler for ExchangeListViewModel
class ExchangeListFailureHandler(
    private val viewModel: ExchangeListViewModel,
    private val liveData: LiveDataScope<Resource<ExchangeResponse>>
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val coroutineScope = viewModel.getViewModelCoroutineScope()
        coroutineScope.launch {
            ExchangeListErrorPoster(liveData, message).post()
        }
    }
}
