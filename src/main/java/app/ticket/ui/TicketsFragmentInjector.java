/*
 * Injects the TicketsFragment; its base calls this on first attach.
 */
package app.ticket.ui;

public interface TicketsFragmentInjector {
   void injectTicketsFragment();
}
