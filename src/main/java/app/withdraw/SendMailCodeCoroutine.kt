/*
 * Starts the resend countdown, then submits a withdrawal request carrying mail, cp and bank
 * details, and publishes the response into withdrawResult. Errors follow the same mapping as the
 * confirm path: they are translated through errorDao, and "timeout" is replaced by a fixed Persian
 * text.
 */
package app.withdraw

import app.api.Resource
import app.di.ErrorResolve
import app.di.parseMessage
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WithdrawConfirmViewModel.sendMailCodeCoroutine(mail: String, cp: String, bank: String, bankAccount: String, bankcard: String) {
    // A countdown is already running, so a code was sent recently
    if (timer != null) return
    // The countdown starts on the main dispatcher before the request is sent, so it begins even
    // when the request later fails. Calls made while timer is set return early and send nothing.
    withContext(Dispatchers.Main) {
        startCountdown()
    }
    try {
        val res = apiService.addWithdraw(
            prefDataStore.getToken(),
            mail,
            cp,
            bank,
            bankAccount,
            bankcard
        )
        if (res.isSuccess) withdrawResult.value = Resource(
            Status.SUCCESS,
            res,
            null
        ) else withdrawResult.value = if (res.msg == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, res.msg)
        }

    } catch (e: Exception) {
        e.ErrorResolve { _, msg ->
            val resMsg = errorDao.translate(msg.parseMessage())
            withdrawResult.value = if (resMsg == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, resMsg)
            }
        }
    }
}
