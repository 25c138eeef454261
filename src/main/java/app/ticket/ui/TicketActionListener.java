/*
 * Callback through which ticket list rows report a clicked ticket.
 */
package app.ticket.ui;

import com.app.syrolia.ticket.Ticket;

public interface TicketActionListener {
   void onTicketClicked(Ticket ticket);
}
