/*
 * Drives MainActivity's live tab under Robolectric against the stub server. The helpers work
 * together: openPage selects the live item in the bottom bar and finds the tab with find's
 * depth-first search, then selectTab taps a tab and advances the looper a second. The tests check
 * the four titled pages, and poll the cache until background timers have stored the market and
 * global entries. They sort the global and toman lists by tapping header buttons and check the
 * order and the arrow icons. On a 360dp screen they also match each header label to the row column
 * nearest it by horizontal centre.
 */
package com.app.syrolia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.favorite.FavoriteFragment;
import app.live.GlobalCoinsFragment;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The live tab shows its four titled pages, and its timers fill the market and global caches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePriceFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    /** The first fragment of the given class in the activity's fragment tree. */
    public static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            // A fragment's children are searched before its later siblings, so the match returned
            // is the first in pre-order; an empty list gives null.
            T inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the live tab of the started activity and taps the tab of the given page. */
    public static LivePriceFragment openPage(MainActivity activity, int page) {
        // Expects an activity that setup() has already started; the idle lets the navigation
        // triggered by the selection run before the lookup.
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.live_navigation);
        ShadowLooper.idleMainLooper();
        LivePriceFragment live = find(activity.getSupportFragmentManager().getFragments(), LivePriceFragment.class);
        selectTab(live.getView().findViewById(R.id.tabLayout), page);
        return live;
    }

    /** Taps a tab and lets its pager scroll to the page. */
    public static void selectTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        // Advancing the clock a whole second lets time-based work, such as the pager's scroll,
        // finish before the caller reads the page.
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
        // The pager's page count and the tab count are checked separately, and the loop below
        // checks that the titles appear in the order the array lists them.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.live_favorites, R.string.live_markets, R.string.live_global, R.string.live_zones};
        for (int i = 0; i < 4; i++) assertEquals(live.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        // Only the favourites page is looked for, since page 0 is the one shown when the tab
        // opens.
        assertTrue(find(live.getChildFragmentManager().getFragments(), FavoriteFragment.class) != null);

        app.cache.ApiService cache = live.getViewModel().getCacheDao();
        String market = null, global = null;
        // Polls up to 200 times with 50 ms sleeps, about 10 s of wall time, and idles the main
        // looper on each pass so that timer callbacks posted there run; the loop stops as soon as
        // both keys hold values.
        for (int i = 0; i < 200 && (market == null || global == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // getString is a suspend function, and runBlocking calls it from Java by passing the
            // continuation c through.
            market = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getString("market", c));
            global = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getString("global", c));
        }
        // The cached market string is the failure message, so a failed check prints what the cache
        // held.
        assertTrue(market, market != null && market.contains("BTC_TMN"));
        assertNotNull(global);
    }

    /** Whether the prices run all up or all down. */
    private static boolean sorted(List<String> prices) {
        // Counts rises and falls between neighbours, and equal neighbours count as neither. For
        // "1","3","3","2" that gives one rise and one fall, so the list is not sorted. For "1","1"
        // there are no moves at all, which also returns false.
        int up = 0, down = 0;
        for (int i = 1; i < prices.size(); i++) {
            int c = Double.compare(Double.parseDouble(prices.get(i)), Double.parseDouble(prices.get(i - 1)));
            if (c > 0) up++;
            if (c < 0) down++;
        }
        return up + down > 0 && (up == 0 || down == 0);
    }

    /** The global page sorts its list by the price button, found by its word. */
    @Test
    public void theGlobalPageSortsByThePriceButton() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = openPage(activity, 2);
        GlobalCoinsFragment coins = find(live.getChildFragmentManager().getFragments(), GlobalCoinsFragment.class);
        waitFor(() -> coins.adapter.getItemCount() > 1);
        // The list must start unsorted, or the later wait could pass without the tap having done
        // anything.
        assertFalse(sorted(coins.adapter.getCurrentList().stream().map(HotCoin::getPrice).collect(Collectors.toList())));
        // The button is found by its word from the strings, so the test taps what a user reads
        // rather than an id.
        WalletTestSupport.clickText(coins.requireView(), live.getString(R.string.live_sort_price));
        waitFor(() -> sorted(coins.adapter.getCurrentList().stream().map(HotCoin::getPrice).collect(Collectors.toList())));
        // the arrow and the selection stand on the price button sorted by
        assertTrue(coins.binding.btnPrice.isSelected() && !coins.binding.btnPercent.isSelected());
        Screens.save(activity, "global-by-price");
    }

    /** The toman tab (rows read "تومان") sorted by price, then by name, shows one arrow, on the sorted button, in the sorted direction. */
    @Test
    public void theTomanTabShowsTheArrowOnTheButtonItSortsBy() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = openPage(activity, 1);
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is its
        // position, so "f0" is the first inner page of the markets tab.
        MarketFragment toman = (MarketFragment) find(live.getChildFragmentManager().getFragments(), MarketTabsFragment.class)
                .getChildFragmentManager().findFragmentByTag("f0");
        waitFor(() -> toman.getMarketAdapter().getItemCount() > 1);
        assertTrue("toman rows name the toman in Persian", WalletTestSupport.shows(toman.requireView(), "BTC / تومان"));
        assertFalse(sorted(toman.getMarketAdapter().getCurrentList().stream().map(Market::getPrice).collect(Collectors.toList())));

        WalletTestSupport.clickText(toman.requireView(), live.getString(R.string.live_sort_price));
        waitFor(() -> sorted(toman.getMarketAdapter().getCurrentList().stream().map(Market::getPrice).collect(Collectors.toList())));
        Screens.save(activity, "toman-by-price");
        List<String> prices = toman.getMarketAdapter().getCurrentList().stream().map(Market::getPrice).collect(Collectors.toList());
        // The direction comes from the two ends of the sorted list: for prices 100 … 900 the last
        // is above the first, so up is true.
        boolean up = Double.parseDouble(prices.get(prices.size() - 1)) > Double.parseDouble(prices.get(0));
        assertArrowOnlyOn(toman.binding.btnPrice, up, toman.binding.btnSymbol, toman.binding.btnPercent);

        WalletTestSupport.clickText(toman.requireView(), live.getString(R.string.live_sort_name));
        // The wait watches the name button's selection rather than the row order, since sorted()
        // reads only prices.
        waitFor(() -> toman.binding.btnSymbol.isSelected());
        Screens.save(activity, "toman-by-name");
        List<String> pairs = toman.getMarketAdapter().getCurrentList().stream().map(Market::getPair).collect(Collectors.toList());
        // Pairs are compared with String.compareTo, which orders by UTF-16 code units, not by
        // locale rules.
        up = pairs.get(pairs.size() - 1).compareTo(pairs.get(0)) > 0;
        assertArrowOnlyOn(toman.binding.btnSymbol, up, toman.binding.btnPrice, toman.binding.btnPercent);
    }

    /** The sorted button is selected and shows the arrow of the list's direction; the others are not (their arrow is clear). */
    private static void assertArrowOnlyOn(MaterialButton sorted, boolean up, MaterialButton... others) {
        assertTrue(sorted.getText() + " selected", sorted.isSelected());
        // Robolectric's drawable shadow reports the resource id the icon was created from, which
        // ties the check to bg_arrow_up or bg_arrow_down.
        assertEquals(sorted.getText() + " arrow", up ? R.drawable.bg_arrow_up : R.drawable.bg_arrow_down,
                Shadows.shadowOf(sorted.getIcon()).getCreatedFromResId());
        for (MaterialButton other : others) {
            assertFalse(other.getText() + " selected", other.isSelected());
            // A button that is not sorting passes if it has no icon, or if its tint for its
            // current drawable state is fully transparent; black is only the fallback when the
            // tint has no entry for that state.
            assertTrue(other.getText() + " arrow clear", other.getIcon() == null
                    || Color.alpha(other.getIconTint().getColorForState(other.getDrawableState(), Color.BLACK)) == 0);
        }
    }

    /** On a 360dp phone each header label of the global page stands over its own column of the rows, none over another. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void theGlobalHeaderLabelsStandOverTheirColumns() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LivePriceFragment live = openPage(activity, 2);
        GlobalCoinsFragment coins = find(live.getChildFragmentManager().getFragments(), GlobalCoinsFragment.class);
        waitFor(() -> coins.adapter.getItemCount() > 1);
        // the rank button tapped takes its arrow too, the widest the header gets
        WalletTestSupport.clickText(coins.requireView(), live.getString(R.string.live_sort_rate));
        waitFor(() -> coins.binding.btnRow.isSelected());
        Screens.save(activity, "global-header");

        View row = coins.binding.rvGlobal.getChildAt(0);
        View[] columns = {row.findViewById(R.id.txtRow), row.findViewById(R.id.txtSymbol), row.findViewById(R.id.imgChart),
                row.findViewById(R.id.txtPrice), row.findViewById(R.id.txtPercent)};
        View[] labels = {coins.binding.btnRow, coins.binding.btnSymbol, coins.binding.imgChart, coins.binding.btnPrice, coins.binding.btnPercent};
        for (int i = 0; i < labels.length; i++) {
            // Labels are checked in window coordinates, left to right; edges that just touch pass,
            // but any overlap fails.
            if (i > 0) assertTrue(labels[i] + " clear of the label before it", left(labels[i]) >= right(labels[i - 1]));
            // Each column is compared with the best so far and replaces it only when strictly
            // closer, so a tie keeps the lower index. For a label centred at 300 and columns
            // centred at 100, 290 and 320, the nearest is index 1.
            int nearest = 0;
            for (int c = 1; c < columns.length; c++) {
                if (Math.abs(center(columns[c]) - center(labels[i])) < Math.abs(center(columns[nearest]) - center(labels[i]))) nearest = c;
            }
            // The nearest column must carry the label's own index, so both arrays must list their
            // views in the same left-to-right order.
            assertEquals("column under label " + i, i, nearest);
        }
    }

    /**
     * Window coordinates put header labels and row cells on one axis even though their parents
     * differ.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int right(View view) {
        return left(view) + view.getWidth();
    }

    private static int center(View view) {
        // Integer division truncates the half width: a view 101 px wide with its left edge at 10
        // has its centre at 60.
        return left(view) + view.getWidth() / 2;
    }
}
