/*
 * Coroutine body that puts one ticket first in the list held by a tickets view model's LiveData.
 * It reads the current list, copies it into a new mutable list, inserts the ticket at index 0 and
 * posts the copy back. Both create and invoke build a fresh instance bound to the same view model
 * and ticket.
 */
package app.ticket.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.app.syrolia.ticket.TicketsViewModel$addTicket$1", f = "TicketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTicketContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Ticket ticket$1;
   public final TicketsViewModel viewModel$1;

   public AddTicketContinuation(TicketsViewModel viewModel, Ticket ticket, Continuation<? super AddTicketContinuation> completion) {
      super(2, (Continuation)completion);
      this.viewModel$1 = viewModel;
      this.ticket$1 = ticket;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new AddTicketContinuation(this.viewModel$1, this.ticket$1, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The new instance's body runs at once through q instead of suspending, so the list update
      // has already been attempted when this returns.
      AddTicketContinuation continuation = new AddTicketContinuation(this.viewModel$1, this.ticket$1, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.q(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it and the list is never
      // touched.
      ResultKt.throwOnFailure(result);
      try {
         List<Ticket> tickets = this.viewModel$1.ticketsLiveData.getValue();
         List updated;
         if (tickets != null) {
            // Copying leaves the list the LiveData currently holds unchanged. For example, [A, B]
            // with ticket C posts [C, A, B], and a missing list yields just [C]; the same ticket
            // added twice appears twice.
            updated = CollectionsKt.toMutableList(tickets);
         } else {
            updated = new ArrayList<>();
         }

         updated.add(0, this.ticket$1);
         // postValue, unlike setValue, may be called off the main thread, as it is here under the
         // IO dispatcher that AddTicketAction launches with.
         this.viewModel$1.ticketsLiveData.postValue(updated);
      } catch (Exception ignored) {
         // A failed update leaves the list as it was.
      }

      return Unit.INSTANCE;
   }

   /** Runs the body, under the name invoke above calls it by. */
   private Object q(Object result) {
      return invokeSuspend(result);
   }
}
