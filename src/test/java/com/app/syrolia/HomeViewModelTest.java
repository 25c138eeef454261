package com.app.syrolia;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.syrolia.api.Status;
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

import java.util.List;

import app.di.ApiConfig;
import app.syrolia.ui.SliderAdapter;
import stubs.server.StubServer;

/** The home slider (HomeViewModel's loadSliders) filled from the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class HomeViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        G.showNewUserGuide = false;
        com.app.syrolia.staking.StakeTestSupport.signIn(server, "slides@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static HomeFragment find(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theDashboardSliderGetsTheServersSlides() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (int i = 0; i < 60 && (home == null || home.getViewModel().getSlidersLiveData().getValue() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            home = find(activity.getSupportFragmentManager());
        }
        ShadowLooper.idleMainLooper();
        List<Slider> slides = (List<Slider>) home.getViewModel().getSlidersLiveData().getValue().data;
        assertEquals(Status.SUCCESS, home.getViewModel().getSlidersLiveData().getValue().status);
        assertEquals("Stake tether", slides.get(0).getTitle());
        assertEquals("https://exchange.example/referral", slides.get(1).getUrl());
        assertEquals(2, ((SliderAdapter) home.getContentBinding().sliderPager.getAdapter()).itemSize);
    }
}
