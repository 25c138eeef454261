/*
 * Checks at the view-model level that a USDT withdraw on TRC20 is accepted and makes the stub
 * server issue a confirmation code. The network map is awaited and a network is selected before
 * the withdraw runs.
 */
package com.app.syrolia.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.withdraw.WithdrawCoroutineKt;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A crypto withdraw on a chosen network is sent, and the server mails its confirmation code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("withdraw@example.com", "25");

    @Test
    public void aWithdrawOnTheChosenNetworkIsSent() throws Exception {
        // The "symbol"/"USDT" pair is given to the view model as its argument, so it loads USDT's
        // networks.
        WithdrawViewModel vm = WalletTestSupport.viewModel(WithdrawViewModel.class, "symbol", "USDT");
        Map<String, AddWithdraw> networks = StakeTestSupport.await(vm.getWithdraws(), m -> m.containsKey("TRC20"));
        // The selection is a one-entry map from the network's name to its entry.
        vm.getSelectedNetwork().setValue(Collections.singletonMap("TRC20", networks.get("TRC20")));

        // The amount is 10 of the seeded 25, to the same address shape the confirm test uses; the
        // last argument is left empty.
        WithdrawCoroutineKt.withdrawCoroutine(vm, "10", "T" + "A".repeat(33), "");
        Resource<Response> sent = StakeTestSupport.await(vm.getWithdrawResult(), r -> true);
        assertEquals(sent.message, Status.SUCCESS, sent.status);
        // A recorded code shows that the withdraw made the server send its confirmation code.
        assertTrue(stub.server.lastCode() != null);
    }
}
