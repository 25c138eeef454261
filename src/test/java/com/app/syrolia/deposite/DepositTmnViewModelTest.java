package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.di.ApiConfig;
import app.navigation3.AddTmnDepositCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.bank.Card;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.firebase.FirebaseApp;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 49: a toman deposit from a saved card gets the bank gateway's payment link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class DepositTmnViewModelTest {
    private static final String CARD = "6037991234567893";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        String token = StakeTestSupport.signIn(server, "tmndeposit@example.com", null);
        StakeTestSupport.post(server, "v2/users/banks/add", token, "name", "card", "card", CARD);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The card this test saved (a number that passes the card checksum, so the server confirms it). */
    private static boolean isAdded(Card card) {
        return CARD.equals(card.getNumber().replace("-", "").replace(" ", ""));
    }

    @Test
    public void aCardDepositGetsThePaymentLink() throws Exception {
        DepositTmnViewModel vm = WalletTestSupport.viewModel(DepositTmnViewModel.class);
        List<Card> cards = StakeTestSupport.await(vm.cards, l -> l.stream().anyMatch(DepositTmnViewModelTest::isAdded));
        Card card = cards.stream().filter(DepositTmnViewModelTest::isAdded).findFirst().get();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AddTmnDepositCoroutineKt.addTmnDeposit(vm, "500000", card.getId(), c));
        Resource<String> link = StakeTestSupport.await(vm.tmnResult, r -> true);
        assertEquals(link.message, Status.SUCCESS, link.status);
        assertTrue(link.data, link.data.contains("v2/pay/"));
    }
}
