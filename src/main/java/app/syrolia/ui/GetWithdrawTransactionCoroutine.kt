/*
 * Asks the server for the fee on a TMN withdrawal of the given amount and publishes it to
 * model.intResult. On success the resource carries result.data.fee. An unsuccessful response or a
 * thrown exception yields an ERROR with its message, and a "timeout" message is swapped for a
 * fixed one.
 */
package app.syrolia.ui

import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Status
import app.di.ApiConfig
import app.api.Resource

suspend fun getWithdrawTransactionCoroutine(model: WithdrawTmnViewModel, amount: String) {
    try {
        val mobile = model.prefDataStore.getMobile()
        val result = model.apiService.requestWithdraw(
            mobile,
            "TMN",
            amount,
            ApiConfig.baseUrl + "v2/users/wallets/withdraw/fee"
        )
        if (result.isSuccess) {
            model.intResult.value = Resource(
                Status.SUCCESS,
                result.data.fee,
                null
            )
        } else {
            val message = result.message
            model.intResult.value = if (message == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, message)
        }
    } catch (ex: Exception) {
        // The exception's message is used as it is and may be null.
        val message = ex.message
        model.intResult.value = if (message == "timeout")
            Resource(Status.ERROR, null, "اتصال ناموفق")
        else
            Resource(Status.ERROR, null, message)
    }
}
