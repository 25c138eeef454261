/*
 * Asks the server to add a deposit for the view model's coin and network with the given address,
 * and reports the result as a Resource posted to depositResult. A successful response is posted
 * whole as data. A failed response or a thrown exception becomes an ERROR Resource carrying a
 * message, and the message "timeout" is replaced by fixed Persian text. A fresh token is read on
 * each call, so invoke can be called again.
 */
package app.navigation3

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.SharedViewModel

class DepositAdder(
    private val viewModel: SharedViewModel,
    private val address: String
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefDataStore.getToken()
            val res = viewModel.apiService.addDeposit(
                token,
                viewModel.coin,
                address,
                viewModel.network.abbreviation,
                ApiConfig.baseUrl + "v2/users/wallets/deposit/add"
            )
            if (res.isSuccess) {
                viewModel.depositResult.postValue(
                    Resource(status = Status.SUCCESS, data = res, message = null)
                )
            } else {
                // The server message passes through unchanged, null included, unless it equals
                // "timeout".
                val msg = res.message
                viewModel.depositResult.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        } catch (se: Exception) {
            // The callback's message goes through ViewUtils.translateMessage first, so the
            // "timeout" check compares the translated text and not the raw exception text.
            ViewUtils.showError(se) { _, message ->
                val msg = ViewUtils.translateMessage(message)
                viewModel.depositResult.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        }
    }
}
