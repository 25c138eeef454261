/*
 * Gson model for an API reply about a single ticket: the status, msg and data fields map to
 * status, message and the Ticket.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TicketResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final Ticket ticket;

    public TicketResponse(String status, String message, Ticket ticket) {
        this.status = status;
        this.message = message;
        this.ticket = ticket;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final Ticket getTicket() {
        return ticket;
    }

    /**
     * Case-sensitive match on the exact string success; a null status gives false instead of
     * throwing.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(status, "success");
    }
}
