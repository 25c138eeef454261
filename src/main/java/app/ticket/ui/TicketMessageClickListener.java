/*
 * Callback through which message rows report a tapped ticket message.
 */
package app.ticket.ui;

import com.app.syrolia.ticket.TicketMessage;

public interface TicketMessageClickListener {
   void onTicketMessageClicked(TicketMessage message);
}
