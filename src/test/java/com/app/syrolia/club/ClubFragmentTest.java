package com.app.syrolia.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.club.ui.ClubInfoSheet;
import app.club.ui.ClubWebFragment;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 69: the club's info sheet opens a club page in the full-screen web dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ClubFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("club@example.com", null);
    private ClubFragment club;

    @Before
    public void verifyUser() throws Exception {
        // the drawer opens the club for a verified user only
        stub.verify();
    }

    @After
    public void stopPolling() {
        if (club != null && club.getViewModel().timer != null) club.getViewModel().timer.cancel();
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
}
