/*
 * Drives MainActivity against the stub server through LivePriceFragment's tabs. The first test
 * stars TRX_USDT on the USDT market list and checks that Room holds it. It then checks that the
 * favorites page lists only favorite, kept pairs and shows TRX_USDT at the server's formatted
 * price. The second test checks that the price button puts the favorites in ascending price order.
 * Screens.save records the screen before and after starring.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.db.Favorite;
import com.app.syrolia.live.LivePriceFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import market.MarketFragment;
import market.MarketTabsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A market starred on the markets page is kept in Room and listed at its price, with the default favorites, when the favorites page is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoriteFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aMarketStarredOnTheMarketsPageIsListedOnTheFavoritesPage() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = LivePriceFragmentTest.openPage(activity, 0);
        FavoriteFragment page = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), FavoriteFragment.class);
        assertNotNull(page);
        LiveViewModel vm = page.getViewModel();
        // Waits until the defaults have loaded, so the check below runs on a filled list and not
        // on an empty one.
        StakeTestSupport.waitFor(() -> page.getFavoriteAdapter().getItemCount() > 0);
        // Before starring, TRX_USDT must not be among the favorites.
        assertTrue(page.getFavoriteAdapter().getCurrentList().stream().noneMatch(m -> m.getPair().equals("TRX_USDT")));

        TabLayout tabs = live.getView().findViewById(R.id.tabLayout);
        LivePriceFragmentTest.selectTab(tabs, 1);
        MarketTabsFragment markets = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), MarketTabsFragment.class);
        // The inner tab at index 1 holds the USDT markets.
        LivePriceFragmentTest.selectTab(markets.getView().findViewById(R.id.tabLayout), 1);
        // "f1" is the tag ViewPager2's FragmentStateAdapter gives the page with item id 1, which
        // is its position when ids are not overridden.
        MarketFragment usdt = (MarketFragment) markets.getChildFragmentManager().findFragmentByTag("f1");
        // The market list fills asynchronously, so the test waits for the pair before looking up
        // its row.
        StakeTestSupport.waitFor(() -> usdt.getMarketAdapter().getCurrentList().stream().anyMatch(m -> m.getPair().equals("TRX_USDT")));
        Screens.save(activity, "live_markets_before_star");
        // The pair's index in the adapter's current list is its adapter position, which is used to
        // find its bound row.
        int row = usdt.getMarketAdapter().getCurrentList().stream().map(Market::getPair).collect(Collectors.toList()).indexOf("TRX_USDT");
        RecyclerView rows = usdt.getView().findViewById(R.id.rvMarket);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnFavorite).performClick();
        // Waits until a favoriteResult arrives whose second value is true.
        StakeTestSupport.await(vm.getFavoriteResult(), r -> r.getSecond());
        // Reads Room directly through the DAO's suspend getAll, so the check does not depend on
        // the screen.
        List<Favorite> kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getFavoriteDao().getAll(c));
        assertTrue(kept.contains(new Favorite("TRX_USDT")));

        // Back on the favorites tab, the list must pick up the newly starred pair.
        LivePriceFragmentTest.selectTab(tabs, 0);
        StakeTestSupport.waitFor(() -> page.getFavoriteAdapter().getCurrentList().stream().anyMatch(m -> m.getPair().equals("TRX_USDT")));
        Screens.save(activity, "live_favorites_after_star");
        // only kept pairs that the server still lists as markets (SHIB_TMN, ADA_TMN are not) are shown
        for (Market m : page.getFavoriteAdapter().getCurrentList()) assertTrue(m.getPair(), m.isFavorite() && kept.contains(new Favorite(m.getPair())));
        RecyclerView favorites = page.getView().findViewById(R.id.rvFavorite);
        // Every favorite must be laid out as a child of the list, so no row is left unbound.
        assertEquals(page.getFavoriteAdapter().getItemCount(), favorites.getChildCount());
        // at the server's price with its pair's decimals (0.12 USDT, not 0)
        int starred = page.getFavoriteAdapter().getCurrentList().stream().map(Market::getPair).collect(Collectors.toList()).indexOf("TRX_USDT");
        // The expected text is built from the stub server's own market-depth price for TRX_USDT,
        // formatted the way the screen formats it.
        String price = StakeTestSupport.get(stub.server, "v2/core/market/depth", null).getAsJsonObject("data").getAsJsonObject("TRX_USDT").get("price").getAsString();
        assertEquals(app.di.ViewUtils.formatDecimal(new java.math.BigDecimal(price)),
                ((android.widget.TextView) favorites.findViewHolderForAdapterPosition(starred).itemView.findViewById(R.id.txtPrice)).getText().toString());
    }

    /** Tapping the price sort button orders the favorites by price (the tap also flips percent's descending to ascending). */
    @Test
    public void thePriceButtonSortsTheFavoritesByPrice() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = LivePriceFragmentTest.openPage(activity, 0);
        FavoriteFragment page = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), FavoriteFragment.class);
        // At least two favorites are needed for an order check to mean anything.
        StakeTestSupport.waitFor(() -> page.getFavoriteAdapter().getItemCount() > 1);
        page.getView().findViewById(R.id.btnPrice).performClick();
        // The click updates the sort mode first, and the list is re-sorted after it.
        StakeTestSupport.waitFor(() -> page.getViewModel().getSortMode().getValue() == com.app.syrolia.live.SortMode.PRICE);
        // The adapter's list updates asynchronously after a submit, so the test waits until each
        // price is no larger than the next one.
        StakeTestSupport.waitFor(() -> {
            List<Market> shown = page.getFavoriteAdapter().getCurrentList();
            for (int i = 1; i < shown.size(); i++)
                if (Double.parseDouble(shown.get(i - 1).getPrice()) > Double.parseDouble(shown.get(i).getPrice())) return false;
            return true;
        });
    }
}
