package com.app.syrolia.live.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 33: the toman markets page, biggest gainers first, with the pairs starred on the device marked favorite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class LiveViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theTomanMarketsComeByPercentWithTheStarredPairMarked() throws Exception {
        LiveViewModel vm = StakeTestSupport.viewModel(LiveViewModel.class);
        vm.toggleFavorite("BTC_TMN", false);
        StakeTestSupport.await(vm.getFavoriteResult(), r -> true);

        vm.getInitMarkets();
        List<Market> markets = StakeTestSupport.await(vm.getAllMarkets(), l -> !l.isEmpty());
        assertEquals(9, markets.size());
        double previous = Double.MAX_VALUE;
        for (Market market : markets) {
            assertEquals("TMN", market.getType());
            double percent = Double.parseDouble(market.getPercent());
            assertTrue(market.getPair(), percent <= previous);
            previous = percent;
            assertEquals(market.getPair(), market.getPair().equals("BTC_TMN"), market.isFavorite());
        }
    }

    /** Job 34: the global (market cap) page, by market-cap rank, each coin priced in toman. */
    @Test
    public void theGlobalCoinsComeByRankWithTheirTomanPrice() throws Exception {
        LiveViewModel vm = StakeTestSupport.viewModel(LiveViewModel.class);
        vm.getCapCoins();
        List<com.app.syrolia.coin.HotCoin> coins = StakeTestSupport.await(vm.getAllCoins(), l -> !l.isEmpty());
        assertEquals("BTC", coins.get(0).getSymbol());
        int previous = 0;
        for (com.app.syrolia.coin.HotCoin coin : coins) {
            assertTrue(coin.getSymbol(), coin.getRate() >= previous);
            previous = coin.getRate();
            assertTrue(coin.getSymbol(), new java.math.BigDecimal(coin.getTmn()).signum() > 0);
        }
    }
}
