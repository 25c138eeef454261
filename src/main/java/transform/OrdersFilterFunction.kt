package transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderResponse
import com.app.syrolia.history.order.OrdersViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Loads the order history for each filter (market, status, dates) on the IO dispatcher. A
 * "timeout" failure is shown as a failed connection.
 */
class OrdersFilterFunction(private val viewModel: OrdersViewModel) :
    (Filter) -> LiveData<Resource<OrderResponse>> {

    override fun invoke(filter: Filter): LiveData<Resource<OrderResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(
                Resource.from(
                    viewModel.apiService.getOrders(
                        viewModel.prefDataStore.getToken(),
                        filter.market,
                        filter.status?.title,
                        filter.start,
                        filter.end
                    )
                )
            )
        } catch (e: Exception) {
            emit(Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message))
        }
    }
}
