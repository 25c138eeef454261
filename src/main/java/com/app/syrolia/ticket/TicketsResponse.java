/*
 * Gson model for an API reply that lists tickets: the status, msg and data fields map to status,
 * message and the list of tickets.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TicketsResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final List<Ticket> tickets;

    public TicketsResponse(String status, String message, List<Ticket> tickets) {
        this.status = status;
        this.message = message;
        this.tickets = tickets;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final List<Ticket> getTickets() {
        return tickets;
    }

    /**
     * Case-sensitive match on the exact string success; a null status gives false. The check says
     * nothing about whether tickets is non-null.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(status, "success");
    }
}
