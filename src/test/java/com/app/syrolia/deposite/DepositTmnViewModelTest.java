package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.navigation3.AddTmnDepositCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.bank.Card;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 49: a toman deposit from a saved card gets the bank gateway's payment link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class DepositTmnViewModelTest {
    private static final String CARD = "6037991234567893";
    @Rule
    public final StakeServerRule stub = new StakeServerRule("tmndeposit@example.com", null);

    @Before
    public void setUp() throws Exception {
        StakeTestSupport.post(stub.server, "v2/users/banks/add", stub.token, "name", "card", "card", CARD);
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
