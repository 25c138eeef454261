/*
 * Injects the TicketFragment; its base calls this on first attach.
 */
package app.ticket.ui;

public interface TicketFragmentInjector {
   void injectTicketFragment();
}
