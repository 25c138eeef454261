/*
 * Submits depositId for the view model's coin to the deposit update endpoint and posts the outcome
 * on responses. A successful response is posted whole as SUCCESS data. A failed response posts its
 * msg as an ERROR. An exception has its message translated through ViewUtils and posted as an
 * ERROR, and a "timeout" text becomes fixed Persian text.
 */
package app.navigation3

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositConfirmViewModel

class DepositUpdater(
    private val viewModel: DepositConfirmViewModel,
    private val depositId: String
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefStore.getToken()
            val res = viewModel.apiService.submitTxId(
                token,
                viewModel.coin,
                depositId,
                ApiConfig.baseUrl + "v2/users/wallets/deposit/update"
            )
            if (res.isSuccess) {
                viewModel.responses.postValue(
                    Resource(status = Status.SUCCESS, data = res, message = null)
                )
            } else {
                // A null msg is posted as a null message, because it fails the "timeout"
                // comparison.
                val msg = res.msg
                viewModel.responses.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        } catch (e: Exception) {
            // Exceptions are not rethrown, so the caller's coroutine sees invoke finish normally
            // even after a failure.
            ViewUtils.showError(e) { _, message ->
                val msg = ViewUtils.translateMessage(message)
                viewModel.responses.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        }
    }
}
