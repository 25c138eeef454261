/*
 * Calls cancelWithdraw with the view model's coin and a fixed true flag against the deposit update
 * endpoint, then publishes the outcome on the view model's responses. Success posts the whole
 * response. A failed response posts its msg as an ERROR, and a thrown exception posts the
 * translated message as an ERROR, with "timeout" swapped for Persian text in both cases.
 * DepositUpdater posts to the same responses field of DepositConfirmViewModel.
 */
package app.navigation3

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositConfirmViewModel

class DepositCanceller(
    private val viewModel: DepositConfirmViewModel
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefStore.getToken()
            val res = viewModel.apiService.cancelWithdraw(
                token,
                viewModel.coin,
                true,
                ApiConfig.baseUrl + "v2/users/wallets/deposit/update"
            )
            if (res.isSuccess) {
                viewModel.responses.postValue(
                    Resource(status = Status.SUCCESS, data = res, message = null)
                )
            } else {
                // This response type exposes the server text as msg, not as the message field that
                // DepositAdder reads.
                val msg = res.msg
                viewModel.responses.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        } catch (e: Exception) {
            // ERROR Resources are posted only from inside this callback, so the exception path
            // depends on ViewUtils.showError invoking it.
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
