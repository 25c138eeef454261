package tickets

import androidx.lifecycle.LiveDataScope
import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.ticket.TicketDetails
import com.app.syrolia.ticket.TicketViewModel

/**
 * Emits one ticket with its messages (v2/users/ticket/details, form id): SUCCESS with the details,
 * or ERROR with the server's or the exception's message.
 */
class TicketMessagesFetcher(
    private val viewModel: TicketViewModel,
    private val ticketId: String,
) : suspend (LiveDataScope<Resource<TicketDetails>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<TicketDetails>>) {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getTicketDetails(token, ticketId, ApiConfig.baseUrl + "v2/users/ticket/details")
            scope.emit(
                if (response.isSuccess()) Resource(Status.SUCCESS, response.ticket, null)
                else Resource(Status.ERROR, null, response.message)
            )
        } catch (e: Exception) {
            scope.emit(Resource(Status.ERROR, null, e.message))
        }
    }
}
