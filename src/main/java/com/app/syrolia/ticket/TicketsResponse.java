package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import ed.b_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response holding a list of tickets.
 */
@Keep
public final class TicketsResponse {

    @b_2("status")
    private final String status;

    @b_2("msg")
    private final String message;

    @b_2("data")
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
     * True only for the exact, case-sensitive string "success". A null status gives false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(status, "success");
    }
}
