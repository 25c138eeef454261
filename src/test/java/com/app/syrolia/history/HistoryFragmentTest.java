package com.app.syrolia.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ApiConfig;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;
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

/** Job 58: the history hub opens on the tab it is asked for, with its six titled tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class HistoryFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        G.showNewUserGuide = false;
        StakeTestSupport.signIn(server, "hub@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> cls) {
        for (Fragment f : fragments.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theHubOpensOnTheAskedTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager(), NavHostFragment.class);
        Bundle args = new Bundle();
        args.putInt("tabIndex", 2);
        host.getNavController().navigate(R.id.historyFragment, args);
        settle();

        HistoryFragment history = find(host.getChildFragmentManager(), HistoryFragment.class);
        assertNotNull(history);
        TabLayout tabs = history.requireView().findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("واریزها", tabs.getTabAt(0).getText().toString());
        assertEquals(2, ((ViewPager2) history.requireView().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
