package com.app.syrolia.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.club.ui.ClubInfoSheet;
import app.club.ui.ClubWebFragment;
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

/** Job 69: the club's info sheet opens a club page in the full-screen web dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ClubFragmentTest {
    private StubServer server;
    private ClubFragment club;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        String token = StakeTestSupport.signIn(server, "club@example.com", null);
        // the drawer opens the club for a verified user only
        StakeTestSupport.post(server, "v2/users/profile/kyc", token, "first_name", "Sara", "last_name", "Amini",
                "NationalCode", "1234567891", "birthdate", "1370/01/01");
    }

    @After
    public void stopServer() {
        if (club != null && club.getViewModel().timer != null) club.getViewModel().timer.cancel();
        server.stop();
    }

    @Test
    public void theInfoSheetOpensTheHowToEarnPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> "VERIFIED".equals(G.kycState));

        home.binding.navView.getMenu().performIdentifierAction(R.id.clubFragment, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.clubFragment, nav.getCurrentDestination().getId());

        club = (ClubFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        club.requireView().findViewById(R.id.btnInfo).performClick();
        ShadowLooper.idleMainLooper();
        ClubInfoSheet sheet = (ClubInfoSheet) main.getSupportFragmentManager().findFragmentByTag("ClubInfoFragment");
        sheet.binding.howToEarn.performClick();
        ShadowLooper.idleMainLooper();

        ClubWebFragment page = (ClubWebFragment) sheet.getChildFragmentManager().findFragmentByTag("ClubWebFragment");
        assertTrue(page.getDialog().isShowing());
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("https://coinhub.example/app/club_how.html", shadowOf(web).getLastLoadedUrl());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
