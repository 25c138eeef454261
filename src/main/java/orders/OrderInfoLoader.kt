package orders

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.order.OrderViewModel

/**
 * Loads the order's details and trades into orderInfoResult; on success orderInfo keeps the data.
 * A "timeout" failure is shown as a failed connection.
 */
suspend fun OrderViewModel.loadOrders() {
    try {
        val response = apiService.getOrderInfo(prefDataStore.getToken(), orderId)
        if (response.isSuccess()) orderInfo = response.data
        orderInfoResult.postValue(Resource.from(response))
    } catch (e: Exception) {
        val message = errorDao.translate(e.message)
        orderInfoResult.postValue(Resource(Status.ERROR, null, if (message == "timeout") "اتصال ناموفق" else message))
    }
}
