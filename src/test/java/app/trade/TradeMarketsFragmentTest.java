/*
 * Opens the trade tab and waits for its depth list to load, then taps the market label and finds
 * the drawer fragment that the tap adds. The drawer's second tab is selected, and its listed pairs
 * are awaited. One pair that differs from the traded one is handed to the drawer's
 * MarketDepthFragment page through onDepthUpdated. The test then waits until TradeViewModel's pair
 * holds that pair, which shows that a choice made in the drawer flows back to the trade screen. A
 * screenshot of the open drawer is saved along the way.
 */
package app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import com.app.syrolia.MainActivity;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.trade.TradeViewModelTest;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The market label opens the picker drawer; a pair picked there becomes the trade tab's market. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeMarketsFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aPairPickedInTheDrawerBecomesTheTradedMarket() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TradeFragment trade = TradeViewModelTest.openTrade(activity);
        assertNotNull(trade);
        TradeViewModel tradeVm = trade.getViewModel();
        // The depth items arrive from the server asynchronously; the test goes on only once the
        // trade screen has loaded some.
        waitFor(() -> !tradeVm.getDepthItems().isEmpty());

        trade.getBinding().txtMarket.performClick();
        // The drawer is added by a fragment transaction posted to the main looper, so the looper
        // is run before the child fragments are searched.
        ShadowLooper.idleMainLooper();
        TradeMarketsFragment drawer = LivePriceFragmentTest.find(trade.getChildFragmentManager().getFragments(), TradeMarketsFragment.class);
        assertNotNull(drawer);
        ((TabLayout) drawer.binding.thirdTextView).getTabAt(1).select();
        // Selecting tab 1 starts a load; await blocks until the items hold at least one entry and
        // returns that list.
        List<Depth> listed = StakeTestSupport.await(drawer.getViewModel().getItems(), l -> !l.isEmpty());
        Depth picked = null;
        // Keeps the last listed pair that differs from the traded one, so the choice is sure to
        // change the market; if every entry matches, picked stays null and the next assertion
        // fails.
        for (Depth d : listed) if (!d.getPair().equals(tradeVm.getPair())) picked = d;
        assertNotNull(picked);

        ShadowLooper.idleMainLooper();
        Screens.save(activity, "trade-drawer");
        MarketDepthFragment page = LivePriceFragmentTest.find(drawer.getChildFragmentManager().getFragments(), MarketDepthFragment.class);
        // Calls the page's pick callback directly instead of clicking a row, with the chosen Depth
        // as the argument.
        page.onDepthUpdated(picked);
        String pair = picked.getPair();
        // await returns the first pair value equal to the chosen one, so the assertion fails only
        // if the wait gives back something else.
        assertEquals(pair, StakeTestSupport.await(tradeVm.pair, pair::equals));
    }
}
