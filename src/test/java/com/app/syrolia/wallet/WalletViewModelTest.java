/*
 * Checks that the wallet view model loads the stub server's balances and re-renders its total when
 * the display currency switches to USDT. The balances are awaited before the finance data, and the
 * currency change runs before `onCurrencyChanged`, so the recomputed total has the new currency to
 * use.
 */
package com.app.syrolia.wallet;

import static org.junit.Assert.assertEquals;

import app.di.ViewUtils;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletui.ChangeCurrencyCoroutine;

/** The wallet lists the server's balances, and its total follows the display currency. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WalletViewModelTest {
    /**
     * The second argument, "25", is the starting balance the stub server holds; the USDT amount
     * asserted below comes from it.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("wallet@example.com", "25");

    @Test
    public void theBalancesLoadAndTheTotalFollowsTheCurrency() throws Exception {
        WalletViewModel vm = StakeTestSupport.viewModel(WalletViewModel.class);
        // `await` blocks until the live list satisfies the predicate, so a first empty or partial
        // emission is skipped.
        List<BalanceItem> items = StakeTestSupport.await(vm.balances,
                l -> l.stream().anyMatch(b -> b.getSymbol().equals("USDT")));
        BalanceItem usdt = items.stream().filter(b -> b.getSymbol().equals("USDT")).findFirst().get();
        assertEquals("25", usdt.getAmount());
        // The predicate `r -> true` takes the first finance result posted, whatever it is.
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.getFinanceData(), r -> true).status);

        // the TMN/USDT switch of the wallet screen: the total is shown in USDT from now on
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChangeCurrencyCoroutine("USDT", vm));
        vm.onCurrencyChanged();
        // The expected text comes from the app's own formatter, so the assertion does not depend
        // on how 25.0 is printed.
        String expected = ViewUtils.formatTotal(25.0);
        assertEquals(expected, StakeTestSupport.await(vm.totalBalance, expected::equals));
        // The display currency is static state shared with later tests, so it is set back to TMN.
        G.displayCurrency = "TMN";
    }
}
