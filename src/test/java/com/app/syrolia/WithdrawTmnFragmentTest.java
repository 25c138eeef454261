package com.app.syrolia;

import static org.junit.Assert.assertNotNull;

import app.tabs.HomeHostFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.github.ybq.android.spinkit.SpinKitView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 55 on the screen: the toman withdraw page opens from the asset page's action, with its progress views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawTmnFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("tmnwithdrawpage@example.com", null);

    @After
    public void tearDown() {
        G.networkAvailable = true;
    }

    @Test
    public void theTomanWithdrawPageOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeHostFragment home = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), HomeHostFragment.class);
        home.navController.navigate(R.id.action_balance_to_withdrawTmn);
        ShadowLooper.idleMainLooper();
        WithdrawTmnFragment page = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WithdrawTmnFragment.class);
        assertNotNull(page);
        SpinKitView progress = page.getView().findViewById(R.id.progressRemain);
        assertNotNull(progress);
    }
}
