package tickets

import androidx.lifecycle.LiveDataScope
import app.di.ApiConfig
import com.app.syrolia.ticket.Ticket
import com.app.syrolia.ticket.TicketsViewModel

/**
 * Emits the user's tickets (v2/users/ticket/list). A failed request emits nothing, so the screen
 * keeps the list it shows.
 */
class TicketsFetcher(private val viewModel: TicketsViewModel) : suspend (LiveDataScope<List<Ticket>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Ticket>>) {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getTickets(token, ApiConfig.baseUrl + "v2/users/ticket/list")
            if (response.isSuccess()) scope.emit(response.tickets)
        } catch (e: Exception) {
            // the list on screen stays as it is
        }
    }
}
