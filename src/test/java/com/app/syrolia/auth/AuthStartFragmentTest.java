package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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

/** Job 25: the drawer's KYC item opens the router, whose start button sends a user without a verified mobile to the phone step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AuthStartFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("router@example.com", null);

    @Test
    public void theStartButtonLeadsToThePhoneStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).navigateToProfileStep();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authStartFragment, nav.getCurrentDestination().getId());

        AuthStartFragment screen = (AuthStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        screen.binding.firstView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authPhoneFragment, nav.getCurrentDestination().getId());
    }

    /** The home tab's nav host (home_graph). */
    public static NavHostFragment homeHost(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NavHostFragment && ((NavHostFragment) f).getNavController().getGraph().getId() == R.id.home_graph) {
                return (NavHostFragment) f;
            }
            NavHostFragment inner = homeHost(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
