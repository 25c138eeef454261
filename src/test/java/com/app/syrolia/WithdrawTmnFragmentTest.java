package com.app.syrolia;

import static org.junit.Assert.assertNotNull;

import app.di.ApiConfig;
import app.tabs.HomeHostFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.github.ybq.android.spinkit.SpinKitView;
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

/** Job 55 on the screen: the toman withdraw page opens from the asset page's action, with its progress views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawTmnFragmentTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "tmnwithdrawpage@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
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
