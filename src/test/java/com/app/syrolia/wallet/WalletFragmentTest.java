package com.app.syrolia.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 44 on the screen: a signed-in user's wallet tab opens and its chart gets the holdings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WalletFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("wallettab@example.com", "100");

    @After
    public void tearDown() {
        G.networkAvailable = true;
    }

    @Test
    public void theWalletTabShowsTheHoldingsChart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.wallet_navigation);
        ShadowLooper.idleMainLooper();
        WalletFragment wallet = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WalletFragment.class);
        assertNotNull(wallet);
        PieChart chart = wallet.getView().findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        assertNotNull(chart.getData());
        assertTrue(chart.getData().getDataSet().getEntryCount() > 0);
    }
}
