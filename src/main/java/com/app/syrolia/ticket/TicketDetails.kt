/*
 * Pairs a ticket's details with its message thread, as carried in a details response's data field.
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketDetails(
        @SerializedName("details") val details: Ticket,
        @SerializedName("messages") val messages: List<TicketMessage>
)
