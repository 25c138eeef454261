/*
 * Turns an (Int, String) error callback into a failed details result and posts it to the view
 * model's detailsState.
 */
package app.exchangelist

import app.api.Resource
import app.di.ViewUtils

import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangeDetailsResponse
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel

// Error handler for ExchangeDetailsViewModel
class ExchangeDetailsErrorHandler(
    private val viewModel: ExchangeDetailsViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val localizedMessage = ViewUtils.localize(message)
        // The code argument is ignored. The comparison uses the localized text, so the fixed
        // replacement message is chosen only when localize yields exactly "timeout".
        val errorResource: Resource<ExchangeDetailsResponse> = if (localizedMessage == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, localizedMessage)
        }
        viewModel.detailsState.postValue(errorResource)
    }
}
