/*
 * Deletes a saved card through deleteWithdraw and reports a SUCCESS or ERROR Resource in
 * resultLiveData. cardDeleteOnMain is the entry point and switches to Dispatchers.Main before it
 * calls cardDeleteCoroutine.
 */
package app.bank.addcard

import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.di.parseError
import com.app.syrolia.api.Status
import com.app.syrolia.bank.Card
import com.app.syrolia.bank.CardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cardDeleteCoroutine(viewModel: CardViewModel, card: Card) {
    try {
        val token = viewModel.prefDataStore.getToken()
        // The full endpoint URL is built from ApiConfig.baseUrl plus the relative remove path, and
        // is passed with the token and card.id.
        val response = viewModel.apiService.deleteWithdraw(
            token,
            card.id,
            ApiConfig.baseUrl + "v2/users/banks/remove"
        )
        if (response.isSuccess) {
            viewModel.resultLiveData.value = Resource(Status.SUCCESS, response, null)
        } else {
            // A msg of "timeout" becomes the fixed message, and any other msg is published as it
            // is.
            viewModel.resultLiveData.value =
                if (response.msg == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                    Status.ERROR,
                    null,
                    response.msg
                )
        }
    } catch (e: Exception) {
        // Exceptions are reduced to text by parseError and published directly, without the
        // errorDao translation that addCardCoroutine applies.
        handleError(e) { code, message ->
            val s = message.parseError()
            viewModel.resultLiveData.value =
                if (s == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, s)
        }
    }
}

/**
 * DeleteCardDialogAction's entry (launched on the IO dispatcher): cardDeleteCoroutine sets
 * resultLiveData with setValue, so it runs on the main thread; the Retrofit call does not block it.
 */
suspend fun cardDeleteOnMain(viewModel: CardViewModel, card: Card) {
    withContext(Dispatchers.Main) { cardDeleteCoroutine(viewModel, card) }
}
