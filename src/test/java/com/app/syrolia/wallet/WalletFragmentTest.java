package com.app.syrolia.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.di.ApiConfig;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Job 44 on the screen: a signed-in user's wallet tab opens and its chart gets the holdings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WalletFragmentTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "wallettab@example.com", "100");
    }

    @After
    public void stopServer() {
        server.stop();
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
        for (int i = 0; i < 200 && chart.getData() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(chart.getData());
        assertTrue(chart.getData().getDataSet().getEntryCount() > 0);
    }
}
