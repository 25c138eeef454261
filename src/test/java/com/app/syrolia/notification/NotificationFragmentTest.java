/*
 * Signs a user in on the stub server, marks them verified, opens MainActivity and taps the home
 * header's bell. The test then checks that navigation reached the notification destination and
 * that the inbox lists a notification from the server. The order matters: verification in @Before,
 * then a wait for the verified state before the tap. The static KYC state is cleared in @After.
 */
package com.app.syrolia.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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

/** The home header's bell opens the inbox, which lists the user's notifications from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class NotificationFragmentTest {
    /**
     * The e-mail is the account that the stub server signs in for this class.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("inbox@example.com", null);

    @Before
    public void verifyUser() throws Exception {
        // the bell opens the inbox for a verified user only; the server tells of the verification
        stub.verify();
    }

    @After
    public void forgetKycState() {
        // G.kycState is static and outlives the test, so it is cleared here; otherwise the next
        // test would start with "BASIC" already set.
        G.kycState = null;
    }

    @Test
    public void theBellListsTheNotifications() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The tap is only sent once the app has taken in the verification, since the bell opens
        // the inbox for verified users only.
        waitFor(() -> "BASIC".equals(G.kycState));

        // The header's counter view is the bell being tapped.
        home.getContent().counter.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.notificationFragment, nav.getCurrentDestination().getId());
        NotificationFragment inbox = (NotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter stays null until the fragment sets it up, so the wait checks for null before
        // counting items.
        waitFor(() -> inbox.notificationAdapter != null && inbox.notificationAdapter.getItemCount() > 0);
        assertTrue(inbox.notificationAdapter.getCurrentList().stream()
                .anyMatch(n -> n.getMessage().equals("Your identity is verified.")));
    }
}
