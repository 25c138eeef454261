package mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.notification.NotificationViewModel
import kotlinx.coroutines.Dispatchers

/**
 * For each filter value (1: all notifications, 0: the default list) loads the notifications
 * (v2/users/notification/list, form all): SUCCESS with the response, or ERROR with the server's or
 * the exception's message ("timeout" shown as a failed connection).
 */
class FilterSwitchMapper(private val viewModel: NotificationViewModel) : (Int) -> LiveData<Resource<NotificationResponse>> {
    override fun invoke(all: Int): LiveData<Resource<NotificationResponse>> = liveData(Dispatchers.IO) {
        try {
            val response = viewModel.apiService.getNotifications(viewModel.prefDataStore.getToken(), all)
            emit(
                if (response.isSuccess()) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, timeoutText(response.message))
            )
        } catch (e: Exception) {
            emit(Resource(Status.ERROR, null, timeoutText(e.message)))
        }
    }

    private fun timeoutText(message: String?): String? =
        if (message == "timeout") "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642" else message
}
