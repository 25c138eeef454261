package com.app.syrolia.ticket

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status

/**
 * Creates a ticket (v2/users/ticket/create, form section, priority, subject, body) and posts the
 * result to ticketState: SUCCESS with the new ticket, or ERROR with the server's or the exception's
 * message. Runs on the caller's dispatcher (CreateTicketFragment launches it on IO).
 */
suspend fun CreateTicketViewModel.submitTicket(section: String, priority: String, subject: String, content: String) {
    try {
        val token = prefDataStore.getToken()
        val response = apiService.createTicket(token, section, priority, subject, content, ApiConfig.baseUrl + "v2/users/ticket/create")
        ticketState.postValue(
            if (response.isSuccess) Resource(Status.SUCCESS, response.ticket, null)
            else Resource(Status.ERROR, null, response.message)
        )
    } catch (e: Exception) {
        ticketState.postValue(Resource(Status.ERROR, null, e.message))
    }
}
