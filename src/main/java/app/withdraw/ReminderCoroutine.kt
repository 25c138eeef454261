/*
 * Asks the server to add a withdrawal reminder for a coin and reports the result through the view
 * model's observable fields. The call reuses createDepositAddress and passes the reminder endpoint
 * URL; on success networkResult gets true, and on failure it gets an error Resource.
 */
package app.withdraw

import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.di.ApiConfig
import app.di.errorCode
import app.di.handleError
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.AddWithdraw
import com.app.syrolia.withdraw.ChangeNetworkViewModel
import kotlinx.coroutines.launch

fun ChangeNetworkViewModel.reminderCoroutine(address: String, withdrawData: AddWithdraw?) =
    viewModelScope.launch {
        try {
            // If withdrawData or its abbreviation is null, this line throws inside the try, so the
            // catch block handles it.
            val d = apiService.createDepositAddress(
                prefDataStore.getToken(),
                address,
                withdrawData?.abbreviation!!,
                "${ApiConfig.baseUrl}v2/users/reminder/withdraw/add"
            )
            if (d.isSuccess) networkResult.value = Resource(Status.SUCCESS, true, null)
            else networkResult.value = if (d.msg == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, d.msg)
            }
        } catch (e: Exception) {
            // The error code withdraw_is_enable sets networkChanged and posts no error. Any other
            // code posts the exception message, with "timeout" swapped for a fixed Persian text.
            handleError(e) { _, message ->
                when (message.errorCode()) {
                    "withdraw_is_enable" -> networkChanged.value = true
                    else -> networkResult.value = if (e.message == "timeout") {
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        Resource(Status.ERROR, null, e.message)
                    }
                }
            }
        }
    }
