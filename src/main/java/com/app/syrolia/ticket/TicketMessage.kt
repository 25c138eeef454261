/*
 * One message in a ticket thread: which side sent it, its text and its timestamp, all read from
 * JSON as strings.
 */
package com.app.syrolia.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketMessage(
        @SerializedName("side") val side: String,
        @SerializedName("msg") val msg: String,
        @SerializedName("timestamp") val timestamp: String
)
