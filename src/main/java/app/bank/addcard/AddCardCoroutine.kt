/*
 * Sends the card number and expiry date to apiService.addBank using the stored token, then sets
 * viewModel.result to a SUCCESS or ERROR Resource.
 */
package app.bank.addcard

import app.di.handleError
import app.di.parseError
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.bank.AddCardViewModel
import com.app.syrolia.bank.NumberType

suspend fun addCardCoroutine(viewModel: AddCardViewModel, cardNumber: String, expiryDate: String) {
    try {
            val token = viewModel.prefDataStore.getToken()
            // When numberType is CARD, expiryDate goes in addBank's third argument and the fourth
            // is null; for any other type the two positions swap, so only one of them is non-null.
            val response = if (viewModel.numberType == NumberType.CARD) viewModel.apiService.addBank(
                token,
                cardNumber,
                expiryDate,
                null
            ) else viewModel.apiService.addBank(
                token,
                cardNumber,
                null,
                expiryDate
            )
            if (response.isSuccess) {
                viewModel.result.value = Resource(Status.SUCCESS, response, null)
            } else {
                // A msg of exactly "timeout" is replaced with a fixed message, and any other msg
                // is shown unchanged.
                viewModel.result.value =
                    if (response.msg == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                        Status.ERROR,
                        null,
                        response.msg
                    )
            }
    } catch (e : Exception){
        // Exception text is parsed, then translated through errorDao() before the same timeout
        // check.
        handleError(e) { code, message ->
            val s = viewModel.appDatabase.errorDao()
                .translate(message.parseError())
            viewModel.result.value =
                if (s == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, s)

        }
    }
}
