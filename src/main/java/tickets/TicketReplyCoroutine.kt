package tickets

import app.di.ApiConfig
import com.app.syrolia.ticket.TicketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [message] as a reply to the view model's ticket (v2/users/ticket/reply, form id and body).
 * On success the message list is posted again, which makes the view model fetch the thread anew;
 * a blank message or a failed request changes nothing. The third argument is the launch's
 * completion slot of the coroutine-class form; it is not used.
 */
class TicketReplyCoroutine(
    private val viewModel: TicketViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message.isEmpty()) return
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.replyTicket(token, viewModel.ticketId, message, ApiConfig.baseUrl + "v2/users/ticket/reply")
            if (response.isSuccess) viewModel.messagesLiveData.postValue(viewModel.messagesLiveData.value)
        } catch (e: Exception) {
            // the thread on screen stays as it is
        }
    }
}
