package com.app.syrolia.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ApiConfig;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.function.BooleanSupplier;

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

/** Job 23: the home header's bell opens the inbox, which lists the user's notifications from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class NotificationFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        String token = StakeTestSupport.signIn(server, "inbox@example.com", null);
        // the bell opens the inbox for a verified user only; the server tells of the verification
        StakeTestSupport.post(server, "v2/users/profile/kyc", token, "first_name", "Sara", "last_name", "Amini",
                "NationalCode", "1234567891", "birthdate", "1370/01/01");
    }

    @After
    public void stopServer() {
        G.kycState = null;
        server.stop();
    }

    @Test
    public void theBellListsTheNotifications() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> "VERIFIED".equals(G.kycState));

        home.getContent().counter.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.notificationFragment, nav.getCurrentDestination().getId());
        NotificationFragment inbox = (NotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> inbox.notificationAdapter != null && inbox.notificationAdapter.getItemCount() > 0);
        assertTrue(inbox.notificationAdapter.getCurrentList().stream()
                .anyMatch(n -> n.getMessage().equals("Your identity is verified.")));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
