package com.app.syrolia.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.club.ui.ClubInfoSheet;
import app.club.ui.ClubWebFragment;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 68 and 69: the club, opened from the home drawer by taps, shows the points, the lottery and the gains with their buttons; its info sheet opens a club page in the full-screen web dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** From the start: the home tab's menu button opens the drawer, a tap on its club item opens the club. */
    private MainActivity openClub() throws Exception {
        G.showNewUserGuide = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> "VERIFIED".equals(G.kycState));
        home.requireView().findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        View item = withText(home.binding.navView, main.getString(R.string.drawer_club));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        ShadowLooper.idleMainLooper();
        NavController nav = host.getNavController();
        assertEquals(R.id.clubFragment, nav.getCurrentDestination().getId());
        club = (ClubFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return main;
    }

    @Test
    public void theInfoSheetOpensTheHowToEarnPage() throws Exception {
        MainActivity main = openClub();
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

    @Test
    public void theClubShowsItsGainsAndButtons() throws Exception {
        MainActivity main = openClub();
        waitFor(() -> club.gainAdapter != null && club.gainAdapter.getItemCount() == 1);
        waitFor(() -> club.requireView().findViewById(R.id.lottery).isShown());
        Screens.save(main, "club");
        RecyclerView gains = club.requireView().findViewById(R.id.rvGain);
        assertTrue(gains.getChildCount() == 1 && gains.getChildAt(0).getHeight() > 0);
        assertTrue(withText(gains, "Trade").getHeight() > 0);
        assertTrue(((TextView) club.requireView().findViewById(R.id.point)).getText().toString().contains("امتیاز"));
        for (int id : new int[] {R.id.btnBack, R.id.btnInfo, R.id.btnAddLotteryChance, R.id.lotterySeeMore}) {
            assertTrue(club.requireView().findViewById(id).getHeight() > 0);
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
