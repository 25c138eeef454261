/*
 * Fetches notifications with the stored token and stores the response on the view model.
 */
package app.syrolia.ui

import com.app.syrolia.HomeViewModel
import com.app.syrolia.notification.NotificationResponse

suspend fun getAllNotificationsCoroutine(viewModel: HomeViewModel) {
    val service = viewModel.apiService
    val prefDataStore = viewModel.prefDataStore
    val token = prefDataStore.getToken()
    // The user argument is always 0.
    val user = 0
    val notificationResponse: NotificationResponse = service.getNotifications(token, user)
    // The safe call skips the assignment when notificationLiveData is null.
    viewModel.notificationLiveData?.value = notificationResponse
}
