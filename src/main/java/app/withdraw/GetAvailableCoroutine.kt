/*
 * Fetches the user's balances and publishes the available amount for the view model's current
 * currency into availableResult. The value is a Pair of currency and plain-string amount, which
 * WithdrawObserver unpacks for display.
 */
package app.withdraw

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawViewModel

internal suspend fun WithdrawViewModel.getAvailableCoroutine() {
    try {
        val res = apiService.getBalances(prefDataStore.getToken())
        if (res.isSuccess) availableResult.value = Resource(
            Status.SUCCESS,
            Pair(currency, res.data.getAvailable(currency).toPlainString()),
            null
        ) else availableResult.value = if (res.message == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, res.message)
        }
    } catch (e: Exception) {
        availableResult.value = if (e.message == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, e.message)
        }
    }
}
