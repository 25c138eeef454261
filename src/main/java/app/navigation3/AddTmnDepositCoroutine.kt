/*
 * Submits a toman deposit with the stored token and posts the outcome to tmnResult as a Resource.
 * A successful response posts its link, and a failed one posts an error with no message.
 * Exceptions go through ViewUtils.handleError, whose callback turns the error into display text.
 */
package app.navigation3

import com.google.gson.Gson
import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Error
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositTmnViewModel
import java.math.BigDecimal

/**
 * Submit a TMN deposit and publish the payment link (or a translated error).
 */
suspend fun addTmnDeposit(
    viewModel: DepositTmnViewModel, amount: String, accountNumber: String,
) {
    try {
        val token = viewModel.prefStore.getToken()
        val response = viewModel.apiService.addCardDeposit(
            token, "TMN", amount, accountNumber, ApiConfig.baseUrl + "v2/users/wallets/deposit/add"
        )
        // A non-success response publishes an error with no message to tmnResult.
        if (response.isSuccess) {
            viewModel.tmnResult.postValue(Resource(Status.SUCCESS, response.link, null))
        } else {
            viewModel.tmnResult.postValue(Resource(Status.ERROR, null, null))
        }
    } catch (e: Exception) {
        ViewUtils.handleError(e) { errorCode: Int, error: String ->
            var message = error
            // The key is taken from the raw error string, before message may be replaced by the
            // parsed data below.
            val key = ViewUtils.errorKey(message)
            try {
                // If parsing fails, message keeps the raw error string.
                message = Gson().fromJson(message, Error::class.java).data
            } catch (ignored: com.google.gson.JsonSyntaxException) { /* plain message */
            }
            // For the two payment-limit keys, message must hold a number, because BigDecimal needs
            // one to format the amount.
            val text = when (key) {
                "minimum_payment" -> "حداقل مقدار واریز " + ViewUtils.formatAmount(BigDecimal(message)) + " تومان است"
                "maximum_payment" -> "حداکثر مقدار واریز " + ViewUtils.formatAmount(BigDecimal(message)) + " تومان است"
                else -> viewModel.errorDao.translate(key)
            }
            if (text == "timeout") {
                viewModel.tmnResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                viewModel.tmnResult.postValue(Resource(Status.ERROR, null, text))
            }
        }
    }
}
