/*
 * Builds the shared view model with a BEP20 network of type shared and the USDT coin as its
 * arguments, runs the submit action with an amount of 12, and waits for the deposit result to
 * report success.
 */
package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.navigation3.DepositAdder;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A deposit on a shared-address network is registered with its amount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SharedViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("shared@example.com", null);

    @Test
    public void aSharedNetworkDepositIsRegistered() throws Exception {
        Network bep20 = new Network("BNB Smart Chain (BEP20)", "BEP20", null, null, null, "shared", true,
                null, null, null, null, null, null, null);
        // Arguments go in as key and value pairs: the network object under network, the coin
        // symbol under coin.
        SharedViewModel vm = WalletTestSupport.viewModel(SharedViewModel.class, "network", bep20, "coin", "USDT");

        // SharedFragment's submit: the amount typed
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new DepositAdder(vm, "12").invoke(c));
        Resource<DepositAddResponse> added = StakeTestSupport.await(vm.depositResult, r -> true);
        // The server's message becomes the assertion's failure text, so a rejected deposit shows
        // why.
        assertEquals(added.message, Status.SUCCESS, added.status);
    }
}
