@file:JvmName("CancelWithdrawKt")

package withdrawhistory

import app.api.Resource
import app.withdraw.ui.WithdrawDetailsErrorHandler
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel

/**
 * Asks the server to cancel the view model's withdrawal (form currency and cancel=true, like the
 * deposit cancel) and posts LOADING, then SUCCESS or ERROR to cancelResult. Failures go through
 * WithdrawDetailsErrorHandler, as for the fragment's own cancel path.
 */
suspend fun cancelWithdraw(model: WithdrawDetailsViewModel) {
    try {
        model.cancelResult.postValue(Resource(Status.LOADING, null, null))
        val response = model.apiService.cancelWithdraw(
            model.prefDataStore.getToken(),
            model.withdraw.currency,
            true,
            ApiConfig.baseUrl + "v2/users/wallets/withdraw/update"
        )
        if (response.isSuccess()) {
            model.cancelResult.postValue(Resource(Status.SUCCESS, true, response.msg))
        } else {
            WithdrawDetailsErrorHandler(model).invoke(0, response.msg.toString())
        }
    } catch (e: Exception) {
        WithdrawDetailsErrorHandler(model).invoke(0, e.message.toString())
    }
}
