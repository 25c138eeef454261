/*
 * Takes a ticket through its life against the stub server as a signed-in user. The first test uses
 * the view models directly: it creates a ticket with CreateTicketViewModel, finds it in
 * TicketsViewModel's list, opens its thread with a TicketViewModel built for its id, and replies
 * through TicketReplyCoroutine. The other tests start the app and reach the support page from the
 * drawer, then use the wallet and account helpers to click, type and wait for fragments.
 * listShowing polls until a row shows some text, and assertNumbered, with ink, checks each row's
 * number and where its status and date are drawn.
 */
package com.app.syrolia.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.register.AccountTestSupport.tapBack;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;
import app.di.AppComponentImpl;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.api.Status;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.support.SupportFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import tickets.TicketReplyCoroutine;

/** A ticket is created, listed, opened and answered by the user (the ticket view models against the server; the screens from the support page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketViewModelTest {
    /**
     * The rule is given a user; the tests use its server and token to call the server directly as
     * that user.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("ticket@example.com", null);

    @After
    public void tearDown() {
        // G.isGuest is static and outlives a test, so it is put back to guest for the tests after
        // this one.
        G.isGuest = true;
    }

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
        // submitTicket suspends, so it is run inside runBlocking with the continuation; it sends
        // the first Section value and HIGH priority.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SubmitTicketKt.submitTicket(create,
                Section.values()[0].getSelectedValue(), Priority.HIGH.getSelectedValue(), "Deposit", "Where is my deposit?", c));
        // Takes the first value of any kind, since await tests only values that are not null; the
        // status is checked next.
        Resource<Ticket> result = StakeTestSupport.await(create.ticketState, r -> true);
        // The resource's message is the failure text, so an error from the server shows in the
        // assertion.
        assertEquals(result.message, Status.SUCCESS, result.status);
        Ticket created = result.data;
        assertEquals("high", created.getPriority());
        assertEquals("waiting", created.getState());

        TicketsViewModel list = StakeTestSupport.viewModel(TicketsViewModel.class);
        // Waits past an empty list; with one ticket on the server, index 0 must be the ticket just
        // created.
        List<Ticket> tickets = StakeTestSupport.await((LiveData<List<Ticket>>) list.ticketsState, l -> !l.isEmpty());
        assertEquals(created.getId(), tickets.get(0).getId());

        TicketViewModel thread = thread(created.getId());
        LiveData<Resource<TicketDetails>> messages = (LiveData<Resource<TicketDetails>>) thread.messagesState;
        // Waits for SUCCESS, skipping any earlier state that has no messages yet.
        Resource<TicketDetails> first = StakeTestSupport.await(messages, r -> r.status == Status.SUCCESS);
        assertEquals("Where is my deposit?", first.data.getMessages().get(0).getMsg());

        // a reply refetches the thread, which then ends with it and the ticket waits on the user's words
        TicketReplyCoroutine reply = new TicketReplyCoroutine(thread, "It arrived, thanks", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> reply.invoke(scope, c));
        // The refetched thread holds two messages, the opening one and the reply, at indexes 0 and
        // 1.
        Resource<TicketDetails> after = StakeTestSupport.await(messages, r -> r.data != null && r.data.getMessages().size() == 2);
        assertEquals("It arrived, thanks", after.data.getMessages().get(1).getMsg());
        // The state string as the server spells it.
        assertEquals("replyed", after.data.getDetails().getState());
    }

    @Test
    public void theSupportPageAddsATicketFromItsIconAndSendsAReplyWithItsButton() throws Exception {
        MainActivity main = AccountTestSupport.start();
        StakeTestSupport.settle();
        Fragment support = AccountTestSupport.drawer(main, R.id.supportFragment);
        WalletTestSupport.click(support, R.id.btnTickets);
        TicketsFragment tickets = WalletTestSupport.shown(main, TicketsFragment.class);
        WalletTestSupport.click(tickets, R.id.btnAddTicket);
        CreateTicketFragment create = WalletTestSupport.shown(main, CreateTicketFragment.class);
        WalletTestSupport.type(create, R.id.edtSubject, "Deposit");
        WalletTestSupport.type(create, R.id.edtContent, "Where is my deposit?");
        WalletTestSupport.click(create, R.id.btnSendTicket);
        // Sending returns to the list, whose new row may appear late, so the test waits for it.
        listShowing(main, "Deposit");
        // a second ticket from the list's add button comes first, and both rows take their place's number
        WalletTestSupport.click(WalletTestSupport.shown(main, TicketsFragment.class), R.id.btnAddTicket);
        create = WalletTestSupport.shown(main, CreateTicketFragment.class);
        WalletTestSupport.type(create, R.id.edtSubject, "Withdrawal");
        WalletTestSupport.type(create, R.id.edtContent, "When is it paid?");
        WalletTestSupport.click(create, R.id.btnSendTicket);
        RecyclerView both = listShowing(main, "Withdrawal");
        // Withdrawal, the newer ticket, must be row 1 and Deposit row 2.
        assertNumbered(both, "Withdrawal", "Deposit");
        Screens.save(main, "tickets");
        WalletTestSupport.clickRow(both, "Deposit");

        TicketFragment thread = WalletTestSupport.shown(main, TicketFragment.class);
        WalletTestSupport.type(thread, R.id.edtMessage, "It arrived, thanks");
        WalletTestSupport.click(thread, R.id.btnSendMessage);
        // Index 1 of the server's list is the older ticket, Deposit; its id lets the test check
        // that the reply reached the server.
        String id = StakeTestSupport.get(stub.server, "v2/users/tickets/list", stub.token).getAsJsonArray("data").get(1).getAsJsonObject().get("id").getAsString();   // Deposit, the older
        StakeTestSupport.waitFor(() -> WalletTestSupport.shows(thread.requireView(), "It arrived, thanks"));
        // Two messages on the server as well: the ticket's body and the reply.
        assertEquals(2, StakeTestSupport.post(stub.server, "v2/users/tickets/details", stub.token, "id", id)
                .getAsJsonObject("data").getAsJsonArray("messages").size());
        Screens.save(main, "ticket-thread");

        // back on the list, the answered ticket waits on the user's words and the numbers still follow the rows
        tapBack(thread);
        // The text waited for is the one the Deposit row's state shows after the reply; numbering
        // must still follow row order.
        assertNumbered(listShowing(main, "پاسخ کاربر"), "Withdrawal", "Deposit");
        Screens.save(main, "tickets-after-reply");
    }

    /** The ticket list once a row shows this text (the list adds a new ticket 300 ms after the server's answer, which may come late). */
    private static RecyclerView listShowing(MainActivity main, String text) throws InterruptedException {
        RecyclerView list = WalletTestSupport.shown(main, TicketsFragment.class).requireView().findViewById(R.id.rvTicket);
        StakeTestSupport.waitFor(() -> {
            // Moves the looper's clock forward 100 ms on each poll. The plain idle in waitFor runs
            // only tasks already due, so without this the list's delayed add might never run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return WalletTestSupport.row(list, text) != null;
        });
        return list;
    }

    /**
     * The rows with these subjects are numbered 1, 2, ... in the list's order, and each row's status and
     * date stand apart (their words at least 8dp from each other) in the columns of the header's titles.
     */
    private static void assertNumbered(RecyclerView list, String... subjects) {
        // The first child is taken as the header, whose column titles the rows must line up with.
        View header = list.getChildAt(0);
        for (int i = 0; i < subjects.length; i++) {
            View row = WalletTestSupport.row(list, subjects[i]);
            // The subject is the failure message, so a failure names its row.
            assertEquals(subjects[i], String.valueOf(i + 1), ((TextView) row.findViewById(R.id.txtRow)).getText().toString());
            TextView status = row.findViewById(R.id.txtStatus), date = row.findViewById(R.id.txtDate);
            float[] s = ink(status), d = ink(date);
            // The space between the two texts whichever comes first: status spanning 10–60 and
            // date 80–150 give max(80−60, 10−150) = 20 px, and texts that overlap give a negative
            // gap.
            float gap = Math.max(d[0] - s[1], s[0] - d[1]);
            // 8dp in pixels, using the display density.
            assertTrue(status.getText() + "|" + date.getText() + " gap " + gap, gap >= 8 * status.getResources().getDisplayMetrics().density);
            assertEquals(header.findViewById(R.id.txtStatus).getLeft(), status.getLeft());
            assertEquals(header.findViewById(R.id.txtDate).getLeft(), date.getLeft());
        }
    }

    /** Where the text's words begin and end across its row (left and right, in its parent's pixels). */
    private static float[] ink(TextView text) {
        // Needs a laid-out view: getLayout returns null before layout.
        Layout layout = text.getLayout();
        // Starts from the extremes, so the first line's edges replace them.
        float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
        for (int line = 0; line < layout.getLineCount(); line++) {
            left = Math.min(left, layout.getLineLeft(line));
            right = Math.max(right, layout.getLineRight(line));
        }
        // Line positions are measured inside the text area, so the view's left edge and its total
        // left padding shift them into the parent's pixels.
        int at = text.getLeft() + text.getTotalPaddingLeft();
        return new float[] {at + left, at + right};
    }

    /** The support, about, tickets, new-ticket and ticket pages go back by their toolbar arrows. */
    @Test
    public void theSupportPagesGoBackByTheirArrows() throws Exception {
        // Created straight on the server before the app starts, so the list already has a Deposit
        // row without going through the create page.
        StakeTestSupport.post(stub.server, "v2/users/ticket/create", stub.token, "subject", "Deposit", "section", "1", "priority", "high", "body", "Where?");
        MainActivity main = AccountTestSupport.start();
        StakeTestSupport.settle();
        Fragment support = AccountTestSupport.drawer(main, R.id.supportFragment);
        WalletTestSupport.click(support, R.id.btnAboutUs);
        Screens.save(main, "about");
        tapBack(WalletTestSupport.shown(main, AboutFragment.class));
        WalletTestSupport.click(WalletTestSupport.shown(main, SupportFragment.class), R.id.btnTickets);
        TicketsFragment tickets = WalletTestSupport.shown(main, TicketsFragment.class);
        WalletTestSupport.click(tickets, R.id.btnAddTicket);
        Screens.save(main, "create-ticket");
        // Leaving the create page without sending returns to the list, which still shows only the
        // ticket made above.
        tapBack(WalletTestSupport.shown(main, CreateTicketFragment.class));
        RecyclerView list = listShowing(main, "Deposit");
        Screens.save(main, "tickets-with-one");
        WalletTestSupport.clickRow(list, "Deposit");
        Screens.save(main, "ticket");
        tapBack(WalletTestSupport.shown(main, TicketFragment.class));
        // Each back step returns to the page before it: the tickets list goes back to support, and
        // support goes back to the home screen.
        tapBack(WalletTestSupport.shown(main, TicketsFragment.class));
        Screens.save(main, "support");
        tapBack(WalletTestSupport.shown(main, SupportFragment.class));
        AccountTestSupport.home(main);
    }
}
