package com.app.syrolia.deposite.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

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

import app.di.ApiConfig;
import app.di.PrefDataStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.StubServer;

/** Job 48: the deposit guide sheet pages through its steps, and finishing it remembers the guide was seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WizardFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        G.showNewUserGuide = false;
        StakeTestSupport.signIn(server, "guide@example.com", null);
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
    public void finishingTheGuideMarksItSeenAndCloses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager(), NavHostFragment.class);
        NavController nav = host.getNavController();
        int below = nav.getCurrentDestination().getId();
        // the deposit start screen's "showWizard" menu item
        nav.navigate(R.id.action_global_wizardFragment);
        settle();

        WizardFragment wizard = find(host.getChildFragmentManager(), WizardFragment.class);
        assertNotNull(wizard);
        View root = wizard.requireView();
        ViewPager2 pager = root.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.imgPrev).getVisibility());
        root.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3, false);
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.btnNext).getVisibility());

        root.findViewById(R.id.btnFinish).performClick();
        settle();
        assertNull(find(host.getChildFragmentManager(), WizardFragment.class));
        assertEquals(below, nav.getCurrentDestination().getId());
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("DISMISS"));
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        Object seen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(PrefDataStore.DEPOSIT_START_FLAG, false, c));
        assertEquals(Boolean.TRUE, seen);
    }
}
