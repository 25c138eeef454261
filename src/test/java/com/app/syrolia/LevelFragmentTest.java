package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.syrolia.ui.NoInternetException;

/** Job 22: the level screen, opened from the home drawer, shows the user's level, fees and limits from the server (job 10: offline, the app's own message). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("level@example.com", null);

    private static HomeFragment openHome() throws InterruptedException {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
    }

    /** The level page, opened by the drawer's level line of the home tab. */
    private static LevelFragment openLevel(HomeFragment home) throws InterruptedException {
        home.getContent().btnMenu.performClick();
        home.binding.navView.getHeaderView(0).findViewById(R.id.txtDrawerLevel).performClick();
        settle();
        return (LevelFragment) home.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theLevelAndLimitsAreShown() throws Exception {
        LevelFragment level = openLevel(openHome());
        waitFor(() -> level.binding.layoutLevel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, level.binding.layoutLevel.getVisibility());
        // a new user: not verified, level 1
        String text = level.binding.txtLevel.getText().toString();
        assertTrue(text, text.contains("\u0646\u0634\u062f\u0647") && text.endsWith("1"));
        assertTrue(level.binding.txtDailyWithdrawTmn.getText().length() > 0);
        // the server's rates: 0.1% maker, 0.2% taker
        assertEquals("0.10%", level.binding.txtMakerFee.getText().toString());
        assertEquals("0.20%", level.binding.txtTakerFee.getText().toString());
        Screens.save(level.requireActivity(), "level");
    }

    @Test
    public void offlineTheLevelPageSaysSo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeFragment home = openHome();
        int before = ShadowToast.shownToastCount();
        LevelFragment level = openLevel(home);
        waitFor(() -> ShadowToast.shownToastCount() > before);
        assertEquals(new NoInternetException().getMessage(), ShadowToast.getTextOfLatestToast());
        Screens.save(level.requireActivity(), "level-offline");
    }
}
