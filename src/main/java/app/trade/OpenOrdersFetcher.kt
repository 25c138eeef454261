/*
 * Loads the open orders as a suspend block that a LiveData builder can run: it reads the stored
 * token, requests the orders and emits them.
 */
package app.trade

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.trade.OpenOrder
import com.app.syrolia.trade.OpenOrderViewModel
import androidx.lifecycle.viewModelScope
import app.di.handleError
import kotlinx.coroutines.launch

class OpenOrdersFetcher(private val viewModel: OpenOrderViewModel, private val showAll: Boolean) : suspend (LiveDataScope<List<OpenOrder>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<OpenOrder>>) {
        try {
            val authToken = viewModel.prefDataStore.getToken()
            val response =
                viewModel.apiService.getOpenOrders(authToken)
            // A non-success response emits an empty list, which replaces what observers showed.
            // With showAll false, only orders with a null market are emitted.
            if (response.isSuccess) {
                 if (showAll) scope.emit(response.orders) else scope.emit(response.orders.filter { it.market == null })
            }
            else scope.emit(emptyList())
        } catch (e: Exception) {
            handleError(e) { _, _ ->
                viewModel.viewModelScope.launch { scope.notifyError() }
            }
        }
    }
}

/** Nothing is emitted for a failed request (see OpenOrdersFetcher), so observers keep the last list. */
private fun LiveDataScope<List<OpenOrder>>.notifyError() = Unit
