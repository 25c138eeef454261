package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import ed.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response for a single ticket.
 */
@Keep
public final class TicketResponse {

    @b_2("status")
    private final String status;

    @b_2("msg")
    private final String message;

    @b_2("data")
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
     * True only for the exact, case-sensitive string "success". A null status gives false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(status, "success");
    }
}
