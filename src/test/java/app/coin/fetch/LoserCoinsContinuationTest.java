/*
 * Runs loadLoserCoins for a CoinViewModel and waits until its hotCoins leaves LOADING. It then
 * checks the outcome: SUCCESS, a non-empty list of at most six coins, each with a negative percent
 * change and a toman price larger than its USD price.
 */
package app.coin.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The losers tab of the market movers, loaded from v2/core/coins/gainers_losers/list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class LoserCoinsContinuationTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theLosersArriveFallingAtMostSixWithTheirTomanPrice() throws Exception {
        CoinViewModel vm = StakeTestSupport.viewModel(CoinViewModel.class);
        // runBlocking hands the Java lambda's continuation c to the suspend function and blocks
        // this thread until the load returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LoserCoinsContinuationKt.loadLoserCoins(vm, c));
        // The predicate skips any LOADING value, so the asserts below see the final outcome.
        Resource<List<HotCoin>> result = StakeTestSupport.await(vm.hotCoins, r -> r.status != Status.LOADING);
        assertEquals(Status.SUCCESS, result.status);
        List<HotCoin> losers = result.data;
        assertFalse(losers.isEmpty());
        assertTrue(losers.size() <= 6);
        for (HotCoin coin : losers) {
            // The symbol is the assertion message, so a failure names the coin whose percent is
            // not negative.
            assertTrue(coin.getSymbol(), coin.getPercent() < 0f);
            // toman price = the USD price times the USDT rate of the price list
            assertTrue(new BigDecimal(coin.getTmn()).compareTo(new BigDecimal(coin.getPrice())) > 0);
        }
    }
}
