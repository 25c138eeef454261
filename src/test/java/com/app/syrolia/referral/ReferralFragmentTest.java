package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ApiConfig;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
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

/** Job 70 on the referral screen: the user's referral count, link and invite codes are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ReferralFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "friend@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theReferralScreenShowsTheCodes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment home = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = home.getNavController();
        nav.navigate(R.id.referralFragment);
        ShadowLooper.idleMainLooper();
        ReferralFragment screen = (ReferralFragment) home.getChildFragmentManager().getPrimaryNavigationFragment();

        waitFor(() -> screen.inviteCodeAdapter.getItemCount() == 1);
        assertEquals("0 نفر", screen.binding.usersCountText.getText().toString());
        assertTrue(screen.binding.linkText.getText().toString().endsWith("?ref=" + screen.inviteCodes.get(0).getCode()));
    }
}
