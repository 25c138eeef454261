package app.ticket.ui;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.ticket.TicketsViewModel;

import hg.n0_2;

import java.util.Objects;

/**
 * Adds a ticket to the fragment's list through its view model in a coroutine. With a null ticket,
 * nothing is launched and the list is unchanged.
 */
public final class AddTicketAction extends zf.i_2 implements yf.a_2 {
   public final TicketsFragment $fragment;
   public final Ticket $it;

   public AddTicketAction(Ticket ticket, TicketsFragment fragment) {
      super(0);
      this.$it = ticket;
      this.$fragment = fragment;
   }

   @Override
   public final Object p() {
      if (this.$it != null) {
         TicketsViewModel viewModel = (TicketsViewModel)this.$fragment.viewModel$delegate.getValue();
         Ticket ticket = this.$it;
         x.f_2.f(ticket, "it");
         Objects.requireNonNull(viewModel);
         // Launches the coroutine that puts the ticket at the top of the list.
         ke.b_2.n(ga.b_2.c(viewModel), n0_2.c, 0, new AddTicketContinuation(viewModel, ticket, null), 2);
      }

      return mf.n_2.a;
   }
}
