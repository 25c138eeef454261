/*
 * Copies the stored notification count, or 0 if unset, into the view model's pollCount.
 */
package app.syrolia.ui

import app.di.PrefDataStore
import com.app.syrolia.HomeViewModel

suspend fun lastNotificationCountCoroutine(viewModel: HomeViewModel) {
    val prefDataStore = viewModel.prefDataStore
   val value= prefDataStore.getInt(PrefDataStore.notificationCountKey, 0)
    viewModel.pollCount = value
}
