package com.app.syrolia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.favorite.FavoriteFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 31: the live tab shows its four titled pages, and its timers fill the market and global caches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class LivePriceFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    /** The first fragment of the given class in the activity's fragment tree. */
    public static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the live tab of the started activity and taps the tab of the given page. */
    public static LivePriceFragment openPage(MainActivity activity, int page) {
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.live_navigation);
        ShadowLooper.idleMainLooper();
        LivePriceFragment live = find(activity.getSupportFragmentManager().getFragments(), LivePriceFragment.class);
        selectTab(live.getView().findViewById(R.id.tabLayout), page);
        return live;
    }

    /** Taps a tab and lets its pager scroll to the page. */
    public static void selectTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theLiveTabShowsFourTitledPagesAndFillsTheCaches() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.live_navigation);
        ShadowLooper.idleMainLooper();
        LivePriceFragment live = find(activity.getSupportFragmentManager().getFragments(), LivePriceFragment.class);
        assertNotNull(live);

        TabLayout tabs = live.getView().findViewById(R.id.tabLayout);
        ViewPager2 pager = live.getView().findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.live_favorites, R.string.live_markets, R.string.live_global, R.string.live_zones};
        for (int i = 0; i < 4; i++) assertEquals(live.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        assertTrue(find(live.getChildFragmentManager().getFragments(), FavoriteFragment.class) != null);

        app.cache.ApiService cache = live.getViewModel().getCacheDao();
        String market = null, global = null;
        for (int i = 0; i < 200 && (market == null || global == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            market = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getString("market", c));
            global = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getString("global", c));
        }
        assertTrue(market, market != null && market.contains("BTC_TMN"));
        assertNotNull(global);
    }
}
