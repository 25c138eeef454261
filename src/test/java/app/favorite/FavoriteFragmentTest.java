package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.db.Favorite;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 32: a market starred is kept in Room and listed, with the default favorites, on the favorites page when it comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class FavoriteFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aStarredMarketIsKeptAndListed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().bottomNavigationView.setSelectedItemId(R.id.live_navigation);
        ShadowLooper.idleMainLooper();
        FavoriteFragment page = LivePriceFragmentTest.find(controller.get().getSupportFragmentManager().getFragments(), FavoriteFragment.class);
        assertNotNull(page);
        LiveViewModel vm = page.getViewModel();

        vm.toggleFavorite("ETH_USDT", false);
        StakeTestSupport.await(vm.getFavoriteResult(), r -> r.getSecond());
        List<Favorite> kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getFavoriteDao().getAll(c));
        assertTrue(kept.contains(new Favorite("ETH_USDT")));

        controller.pause().resume();
        List<Market> listed = StakeTestSupport.await(vm.getFavorites(), l -> l.stream().anyMatch(m -> m.getPair().equals("ETH_USDT")));
        // only kept pairs that the server still lists as markets (SHIB_TMN, ADA_TMN are not) are shown
        for (Market m : listed) assertTrue(m.getPair(), m.isFavorite() && kept.contains(new Favorite(m.getPair())));
        ShadowLooper.idleMainLooper();
        assertEquals(listed.size(), page.getFavoriteAdapter().getItemCount());
    }
}
