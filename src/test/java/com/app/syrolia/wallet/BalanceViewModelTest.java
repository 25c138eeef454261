/*
 * Builds the single-asset view model through WalletTestSupport with a stale zero USDT item under
 * the "balance" argument, runs its refresh action and checks that the selected balance now holds
 * the server's amount. The 25 the test expects is the second argument given to StakeServerRule, so
 * a changed starting amount there must be changed in the assertion too.
 */
package com.app.syrolia.wallet;

import static org.junit.Assert.assertEquals;

import app.wallet.ui.BalanceActionsKt;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pulling the single-asset page reloads that coin's balance from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class BalanceViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("balance@example.com", "25");

    @Test
    public void pullToRefreshReloadsTheCoinsBalance() throws Exception {
        // opened from the wallet list before the deposit showed up there
        BalanceItem shown = new BalanceItem("USDT", "Tether", "0", "1", 0.0, 0.0, null);
        // The key and item go into a SavedStateHandle, as though the asset page had been opened
        // from the wallet list with this item.
        BalanceViewModel vm = WalletTestSupport.viewModel(BalanceViewModel.class, "balance", shown);
        BalanceActionsKt.refresh(vm);
        BalanceItem fresh = StakeTestSupport.await(vm.selectedBalance, b -> true);
        assertEquals("USDT", fresh.getSymbol());
        // The item started at "0", so "25" can only come from the reload.
        assertEquals("25", fresh.getAmount());
    }
}
