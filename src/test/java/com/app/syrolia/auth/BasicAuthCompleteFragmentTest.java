/*
 * Opens the KYC router straight from the home fragment with the "BASICCOMPLETE" argument, checks
 * that it lands on the basic-complete screen, then taps the Toman button and waits for the card
 * deposit to open.
 */
package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.syrolia.ui.ActionHomeToAuthStartArgs;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The router's BASICCOMPLETE destination shows the basic KYC complete screen; its Toman button opens the card deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class BasicAuthCompleteFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("basic@example.com", null);

    @Test
    public void theTomanButtonOpensTheCardDeposit() throws Exception {
        // The whole activity is built and set up, so the home tab's nav host exists before it is
        // searched for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .navigateSafe(new ActionHomeToAuthStartArgs("BASICCOMPLETE", null));
        // Runs the queued navigation, so the current destination is the one the router chose.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.basicAuthCompleteFragment, nav.getCurrentDestination().getId());

        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        screen.findViewById(R.id.startDepositTMN).performClick();
        // The deposit is waited for rather than opened after one idle, so the test still passes if
        // the screen shows up a little later.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.depositTmnFragment);
        assertEquals(R.id.depositTmnFragment, nav.getCurrentDestination().getId());
    }
}
