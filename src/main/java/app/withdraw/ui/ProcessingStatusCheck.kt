/*
 * Reads the withdraw again by the id the view model already holds, using the stored token.
 */
package app.withdraw.ui

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel

/**
 * Fetches the withdraw again and posts it to withdrawResult. Failures go to WithdrawErrorHandler.
 */
suspend fun processingStatusCheck(viewModel: WithdrawDetailsViewModel) {
    try {
        val response = viewModel.apiService.getWithdraw(viewModel.prefDataStore.getToken(), viewModel.withdraw.id)
        // A reply that is not a success goes to the handler with code 0, and with an empty text
        // when it has no message.
        if (response.isSuccess()) viewModel.withdrawResult.postValue(Resource(Status.SUCCESS, response.withdraw, null))
        else WithdrawErrorHandler(viewModel).invoke(0, response.message ?: "")
    } catch (e: Exception) {
        // Exceptions take the same path.
        WithdrawErrorHandler(viewModel).invoke(0, e.message ?: "")
    }
}
