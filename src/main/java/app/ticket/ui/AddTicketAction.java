/*
 * Zero-argument callback that, when run with a non-null ticket, asks the fragment's tickets view
 * model to insert that ticket at the head of its list on a background IO coroutine. It keeps the
 * ticket and fragment given at construction and returns Unit in every case.
 */
package app.ticket.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.ticket.TicketsViewModel;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class AddTicketAction extends Lambda implements Function0 {
   public final TicketsFragment $fragment;
   public final Ticket $it;

   public AddTicketAction(Ticket ticket, TicketsFragment fragment) {
      super(0);
      this.$it = ticket;
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // A null ticket makes the call a no-op that still returns Unit.
      if (this.$it != null) {
         TicketsViewModel viewModel = (TicketsViewModel)this.$fragment.viewModel.getValue();
         Ticket ticket = this.$it;
         Intrinsics.checkNotNullExpressionValue(ticket, "it");
         // Throws NullPointerException if the fragment yields no view model, and then no coroutine
         // is started.
         Objects.requireNonNull(viewModel);
         // Launches the coroutine that puts the ticket at the top of the list.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddTicketContinuation(viewModel, ticket, null));
      }

      return Unit.INSTANCE;
   }
}
