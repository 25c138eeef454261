/*
 * Checks that "remind me" on a withdraw network takes one of two outcomes. On a closed network the
 * view model registers a reminder and posts a result. On an open network it reports that the
 * network changed instead.
 */
package com.app.syrolia.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.withdraw.ReminderCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "remind me" on a disabled withdraw network registers a reminder; on an open one the screen is told it opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ChangeNetworkViewModelTest {
    /**
     * A null balance means no amount is seeded, since neither case spends anything.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("remind@example.com", null);

    /**
     * Builds a network entry with zero or blank fields except the abbreviation, which is passed as
     * both the second and the last argument.
     */
    private static AddWithdraw network(String abbreviation) {
        return new AddWithdraw(false, abbreviation, 0.0, "0", false, "", "", 0, "", abbreviation);
    }

    @Test
    public void aReminderIsSetOnlyForAClosedNetwork() throws Exception {
        ChangeNetworkViewModel vm = WalletTestSupport.viewModel(ChangeNetworkViewModel.class);
        // On the stub server, SOL is the closed network, so this call is expected to register a
        // reminder.
        ReminderCoroutineKt.reminderCoroutine(vm, "SOL", network("SOL"));
        Resource<Boolean> set = StakeTestSupport.await(vm.networkResult, r -> true);
        // The result's message is the assertion text, so a failure shows what the server answered.
        assertEquals(set.message, Status.SUCCESS, set.status);

        // TRC20 is open for USDT, so no reminder is set; the screen is told the network changed
        // instead.
        ReminderCoroutineKt.reminderCoroutine(vm, "USDT", network("TRC20"));
        // The predicate waits for a true value, not just any emission.
        assertTrue(StakeTestSupport.await(vm.networkChanged, b -> b));
    }
}
