/*
 * Loads the withdrawal limits and publishes the whole response into limitationsResult.
 * WithdrawObserver type 0 then reads the daily and monthly entries from that response.
 */
package app.withdraw

import app.api.Resource
import app.di.handleError
import app.di.parseMessage
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawViewModel

internal suspend fun WithdrawViewModel.getLimitationsCoroutine() {
    try {
        val res = apiService.getLimitations(prefDataStore.getToken())
        if (res.isSuccess()) limitationsResult.value = Resource(
            Status.SUCCESS,
            res,
            null
        ) else limitationsResult.value = if (res.message == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, res.message)
        }
    } catch (e: Exception) {
        // Unlike the confirm and mail-code paths, thrown errors here go through handleError and
        // parseMessage with no errorDao translation. The "timeout" check therefore compares the
        // parsed message directly.
        e.handleError { _, msg ->
            val resMsg = msg.parseMessage()
            limitationsResult.value = if (resMsg == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, resMsg)
            }
        }
    }
}
