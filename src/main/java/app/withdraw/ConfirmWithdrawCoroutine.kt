/*
 * Sends the withdrawal confirmation to the server with the token, secretKey, amount, address and
 * the confirm endpoint URL, then publishes the result into transactionResult as a Resource. A
 * successful response is stored whole. Failures become ERROR resources, whether reported in the
 * response body or thrown. When the message equals "timeout" it is replaced by a fixed Persian
 * text.
 */
package app.withdraw

import app.api.Resource
import app.di.ApiConfig
import app.di.ErrorResolve
import app.di.parseMessage
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

internal suspend fun WithdrawConfirmViewModel.confirmWithdrawCoroutine(amount: String, address: String) {
    try {
        val res = apiService.confirmTwoStep(
            prefDataStore.getToken(),
            secretKey,
            amount,
            address,
            ApiConfig.baseUrl + "v2/users/wallets/withdraw/confirm"
        )
        if (res.isSuccess) transactionResult.value = Resource(
            Status.SUCCESS,
            res,
            null
        ) else transactionResult.value = if (res.msg == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, res.msg)
        }
    } catch (e: Exception) {
        // Thrown errors pass through ErrorResolve, parseMessage and then errorDao.translate before
        // the timeout check, so the check sees the translated message.
        e.ErrorResolve { _, msg ->
            val resMsg = errorDao.translate(msg.parseMessage())
            transactionResult.value = if (resMsg == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, resMsg)
            }
        }
    }
}
