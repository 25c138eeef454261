package com.app.syrolia.ticket;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.api.Resource;
import app.di.AppComponentImpl;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tickets.TicketReplyCoroutine;

/** Job 77: a ticket is created, listed, opened and answered by the user (the ticket view models against the server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class TicketViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("ticket@example.com", null);

    @SuppressWarnings("unchecked")
    private static TicketViewModel thread(String ticketId) {
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl) new AppComponentImpl.ViewModelCBuilder(graph, null)
                .savedStateHandle(new SavedStateHandle(Map.of("ticketId", ticketId))).build();
        return (TicketViewModel) vms.getHiltViewModelMap().get(TicketViewModel.class).get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewTicketIsListedAndTakesAReply() throws Exception {
        CreateTicketViewModel create = StakeTestSupport.viewModel(CreateTicketViewModel.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SubmitTicketKt.submitTicket(create,
                Section.values()[0].getSelectedValue(), Priority.HIGH.getSelectedValue(), "Deposit", "Where is my deposit?", c));
        Resource<Ticket> result = StakeTestSupport.await(create.ticketState, r -> true);
        assertEquals(result.message, Status.SUCCESS, result.status);
        Ticket created = result.data;
        assertEquals("high", created.getPriority());
        assertEquals("waiting", created.getState());

        TicketsViewModel list = StakeTestSupport.viewModel(TicketsViewModel.class);
        List<Ticket> tickets = StakeTestSupport.await((LiveData<List<Ticket>>) list.ticketsState, l -> !l.isEmpty());
        assertEquals(created.getId(), tickets.get(0).getId());

        TicketViewModel thread = thread(created.getId());
        LiveData<Resource<TicketDetails>> messages = (LiveData<Resource<TicketDetails>>) thread.messagesState;
        Resource<TicketDetails> first = StakeTestSupport.await(messages, r -> r.status == Status.SUCCESS);
        assertEquals("Where is my deposit?", first.data.getMessages().get(0).getMsg());

        // a reply refetches the thread, which then ends with it and the ticket waits on the user's words
        TicketReplyCoroutine reply = new TicketReplyCoroutine(thread, "It arrived, thanks", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> reply.invoke(scope, c));
        Resource<TicketDetails> after = StakeTestSupport.await(messages, r -> r.data != null && r.data.getMessages().size() == 2);
        assertEquals("It arrived, thanks", after.data.getMessages().get(1).getMsg());
        assertEquals("replyed", after.data.getDetails().getState());
    }
}
