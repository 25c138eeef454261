/*
 * Robolectric tests for the live tab's market data: two drive LiveViewModel directly against the
 * stub server of StakeServerRule, and one builds MainActivity and works the markets page. The
 * view-model tests always call a loader first and then block in StakeTestSupport.await on the
 * matching LiveData until a non-empty list arrives. The page test reads the server's own market
 * list through StakeTestSupport.get and uses it as the reference. It then checks each quote tab's
 * row count, pair names and formatted prices against that list, and saves one screenshot per
 * quote.
 */
package com.app.syrolia.live.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import market.MarketFragment;
import market.MarketTabsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The toman markets page, biggest gainers first, with the pairs starred on the device marked favorite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveViewModelTest {
    /**
     * Built with both arguments null; its server answers every request the view model and the
     * screens make, and the page test also reads it directly through stub.server.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theTomanMarketsComeByPercentWithTheStarredPairMarked() throws Exception {
        LiveViewModel vm = StakeTestSupport.viewModel(LiveViewModel.class);
        // The pair is starred before the markets load, and the favorite result is awaited first so
        // the load cannot race the toggle and miss the star.
        vm.toggleFavorite("BTC_TMN", false);
        StakeTestSupport.await(vm.getFavoriteResult(), r -> true);

        vm.getInitMarkets();
        // await hands back the first value that passes the predicate, so an empty list published
        // before the response is skipped.
        List<Market> markets = StakeTestSupport.await(vm.getAllMarkets(), l -> !l.isEmpty());
        assertEquals(9, markets.size());
        // Starting at Double.MAX_VALUE lets the first market pass with any percent; each later one
        // must be no larger, so 3.2, 1.0, -0.5 passes while 1.0, 3.2 fails on the second row.
        double previous = Double.MAX_VALUE;
        for (Market market : markets) {
            assertEquals("TMN", market.getType());
            double percent = Double.parseDouble(market.getPercent());
            assertTrue(market.getPair(), percent <= previous);
            previous = percent;
            // The flag must be true for BTC_TMN and false for every other pair, so a star leaking
            // onto a second pair also fails; the pair is the failure message.
            assertEquals(market.getPair(), market.getPair().equals("BTC_TMN"), market.isFavorite());
        }
    }

    /** The global (market cap) page, by market-cap rank, each coin priced in toman. */
    @Test
    public void theGlobalCoinsComeByRankWithTheirTomanPrice() throws Exception {
        LiveViewModel vm = StakeTestSupport.viewModel(LiveViewModel.class);
        vm.getCapCoins();
        List<com.app.syrolia.coin.HotCoin> coins = StakeTestSupport.await(vm.getAllCoins(), l -> !l.isEmpty());
        assertEquals("BTC", coins.get(0).getSymbol());
        // Ranks must never decrease from row to row, e.g. 1, 2, 3; previous starts at 0 so the
        // first rank always passes.
        int previous = 0;
        for (com.app.syrolia.coin.HotCoin coin : coins) {
            assertTrue(coin.getSymbol(), coin.getRate() >= previous);
            previous = coin.getRate();
            // The toman price arrives as a string; BigDecimal fails on a non-number, and signum
            // above zero rejects both zero and negative prices.
            assertTrue(coin.getSymbol(), new java.math.BigDecimal(coin.getTmn()).signum() > 0);
        }
    }

    /** From the start: the live tab's markets page has a toman and a USDT tab, each listing the server's pairs of its quote at their prices. */
    @Test
    public void theMarketsPageSwitchesBetweenTheTomanAndTheUsdtMarkets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens page index 1 of the live tab, the page that holds the quote tabs.
        LivePriceFragment live = LivePriceFragmentTest.openPage(activity, 1);
        MarketTabsFragment markets = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), MarketTabsFragment.class);
        TabLayout quotes = markets.getView().findViewById(R.id.tabLayout);
        ViewPager2 pages = markets.getView().findViewById(R.id.viewPager);
        assertEquals(2, quotes.getTabCount());

        // The server's "data" object holds one array of markets per quote key, e.g. data.TMN and
        // data.USDT.
        JsonObject server = StakeTestSupport.get(stub.server, "v2/core/market/list", null).getAsJsonObject("data");
        String[][] tabs = {{"TMN", markets.getString(R.string.toman)}, {"USDT", markets.getString(R.string.usdt)}};
        // The USDT tab (1) is selected first and the toman tab (0) second, so the test switches
        // away from the starting tab and then back.
        for (int tab : new int[]{1, 0}) {
            String quote = tabs[tab][0];
            assertEquals(tabs[tab][1], quotes.getTabAt(tab).getText().toString());
            LivePriceFragmentTest.selectTab(quotes, tab);
            Set<String> expected = new TreeSet<>();
            java.util.Map<String, String> prices = new java.util.HashMap<>();
            for (JsonElement m : server.getAsJsonArray(quote)) {
                expected.add(m.getAsJsonObject().get("pair").getAsString());
                prices.put(m.getAsJsonObject().get("pair").getAsString(), m.getAsJsonObject().get("price").getAsString());
            }
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which is the position here, so tab 1 finds "f1".
            MarketFragment page = (MarketFragment) markets.getChildFragmentManager().findFragmentByTag("f" + tab);
            // Both conditions are needed: the pager must have reached the tab, and the adapter
            // must hold exactly the server's pairs and not the other quote's stale list.
            StakeTestSupport.waitFor(() -> pages.getCurrentItem() == tab
                    && expected.equals(page.getMarketAdapter().getCurrentList().stream().map(Market::getPair).collect(Collectors.toSet())));
            Screens.save(activity, "live_markets_" + quote);
            RecyclerView rows = page.getView().findViewById(R.id.rvMarket);
            // Every pair must have a laid-out row, so the loop below reads every market.
            assertEquals(expected.size(), rows.getChildCount());
            for (int i = 0; i < rows.getChildCount(); i++) {
                String shown = ((TextView) rows.getChildAt(i).findViewById(R.id.txtSymbol)).getText().toString();
                // A row shows "BASE / QUOTE"; the part before " / " plus "_" and the quote
                // rebuilds the server pair, e.g. "BTC / TMN" gives BTC_TMN.
                assertTrue(shown, expected.contains(shown.split(" / ")[0] + "_" + quote));
                // each at the server's price with its pair's decimals (TRX 0.12 USDT, not 0)
                assertEquals(shown, app.di.ViewUtils.formatPrice(new java.math.BigDecimal(prices.get(shown.split(" / ")[0] + "_" + quote))),
                        ((TextView) rows.getChildAt(i).findViewById(R.id.txtPrice)).getText().toString());
            }
        }
    }
}
