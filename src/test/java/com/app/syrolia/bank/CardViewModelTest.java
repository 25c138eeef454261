package com.app.syrolia.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;

import app.bank.addcard.CardDeleteCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 57: the user's bank cards are listed, and one is deleted (the list screen's confirm dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CardViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("cards@example.com", null);

    @Before
    public void setUp() throws Exception {
        StakeTestSupport.post(stub.server, "v2/users/banks/add", stub.token, "name", "card", "card", "6037991234567890");
    }

    @Test
    public void aListedCardIsDeleted() throws Exception {
        CardViewModel vm = StakeTestSupport.viewModel(CardViewModel.class);
        vm.getCards();
        List<Card> cards = StakeTestSupport.await(vm.getCardsLiveData(), l -> !l.isEmpty());
        assertEquals("6037991234567890", cards.get(0).getNumber().replace("-", "").replace(" ", ""));

        // DeleteCardDialogAction's confirm: the deletion is launched on IO in the view model's scope
        Card card = cards.get(0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> CardDeleteCoroutineKt.cardDeleteOnMain(vm, card, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.getResultLiveData(), r -> true).status);

        vm.getCards();
        assertTrue(StakeTestSupport.await(vm.getCardsLiveData(), List::isEmpty).isEmpty());
    }
}
