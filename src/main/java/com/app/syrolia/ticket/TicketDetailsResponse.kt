/*
 * Wraps a ticket details reply: a status string, a server message and the details payload.
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketDetailsResponse(
        @SerializedName("status") val status: String,
        @SerializedName("msg") val message: String,
        @SerializedName("data") val ticket: TicketDetails
) {
    /**
     * Only the exact, case-sensitive status "success" counts as success.
     */
    fun isSuccess(): Boolean = status == "success"
}
