package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ApiConfig;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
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

/** Job 25: the drawer's KYC item opens the router, whose start button sends a user without a verified mobile to the phone step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AuthStartFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "router@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
