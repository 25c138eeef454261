/*
 * Submits a TMN withdrawal request for the user's stored mobile and reports the outcome through
 * model.responseResult. A successful response is wrapped as SUCCESS with the whole result object.
 * A failed response becomes an ERROR carrying its msg. A thrown exception goes to
 * ViewUtils.handleError, whose callback parses the error and picks a message based on its key.
 */
package app.syrolia.ui

import android.util.Log
import com.app.syrolia.R
import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Status
import app.di.ViewUtils
import app.api.Resource

/**
 * amount and note are forwarded unchanged as strings, and the currency code is fixed to "TMN".
 */
suspend fun addTmnWithdrawCoroutine(model: WithdrawTmnViewModel, amount: String, note: String) {
    try {
        // The mobile number read from preferences is the user identifier sent with the request.
        val mobile = model.prefDataStore.getMobile()
        val result = model.apiService.addWithdraw(
            mobile,
            "TMN",
            amount,
            note
        )
        // On success the whole result object goes into the resource, so observers read any fields
        // they need directly from it.
        if (result.isSuccess) {
            model.responseResult.value = Resource(Status.SUCCESS, result, null)
        } else {
            // Only an exact msg of "timeout" is replaced by the fixed connection message; any
            // other msg is shown as the server sent it.
            if (result.msg == "timeout")
                model.responseResult.value =
                    Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                model.responseResult.value =
                    Resource(Status.ERROR, null, result.msg)
        }
    } catch (ex: Exception) {
        // Maps the server's error key to a user-facing message
        ViewUtils.handleError(ex, fun(code, message) {
            // parseError turns the raw message into msgData. Its msg picks the branch below, and
            // its data is read only by the first-rial-deposit case.
            val msgData = ViewUtils.parseError(message)
            val msg = msgData.msg
            Log.d("DEBUGTAG", msgData.toString())
            when (msg) {
                "neet_to_enable_2FA" -> {
                    // This key publishes no result and only sets isBusy to true, so observers of
                    // responseResult see no change in this case.
                    model.isBusy.value = true
                }

                "need_to_kyc" -> {
                    val message = "احراز هویت نیاز است"
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)

                }
                "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                    // The resource string is formatted with msgData.data, so the value the server
                    // attached to this error appears inside the shown text.
                    val message = model.application.getString(R.string.withraw_is_not_avaiable, msgData.data)
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)

                }
                "withdrawTotalDaily" -> {
                    val message = "مبلغ درخواستی بیشتر از سقف برداشت روزانه شما است"
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)

                }
                "withdrawRialDaily" -> {
                    val message = "مبلغ درخواستی بیشتر از سقف روزانه ریالی شما است"
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)
                }
                "withdrawCoinDaily" -> {
                    val message = "مبلغ درخواستی بیشتر از سقف روزانه رمزارزی شما است"
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)
                }
                "withdrawTotalMonthly" -> {
                    val message = "مبلغ درخواستی بیشتر از سقف برداشت ماهانه شما است"
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)
                }
                else -> {
                    // Any key not listed above is passed to errorDao.translate, and the returned
                    // text is published as the error.
                    val message = model.errorDao.translate(msg)
                    model.responseResult.value = if (message == "timeout")
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    else
                        Resource(Status.ERROR, null, message)
                }
            }
        })
    }
}
