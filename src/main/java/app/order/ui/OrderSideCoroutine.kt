package app.order.ui

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.order.OrderViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Confirmed cancel of an open order (ClickHandler3 5): cancels the view model's order on its side
 * of the book; the outcome goes to cancelResult, whose observer reloads the order.
 */
class OrderSideCoroutine(
    private val viewModel: OrderViewModel,
    private val side: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.cancelOrder(viewModel.prefDataStore.getToken(), viewModel.orderId, side)
            viewModel.cancelResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, true, null)
                else Resource(Status.ERROR, false, response.msg)
            )
        } catch (e: Exception) {
            viewModel.cancelResult.postValue(Resource(Status.ERROR, false, e.message))
        }
    }
}
