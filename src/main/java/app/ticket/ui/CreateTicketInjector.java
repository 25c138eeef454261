/*
 * Injects the ticket-creation fragment; its base calls this on first attach.
 */
package app.ticket.ui;

public interface CreateTicketInjector {
   void injectCreateTicketFragment();
}
