package com.app.syrolia.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
import stubs.server.StubServer;

/** Job 53: the withdraw network info dialog tells its warning and its button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class InfoFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        G.showNewUserGuide = false;
        StakeTestSupport.signIn(server, "info@example.com", null);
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
    public void theOkButtonClosesTheNetworkWarning() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager(), NavHostFragment.class);
        NavController nav = host.getNavController();
        int below = nav.getCurrentDestination().getId();
        // the withdraw screen's network info action
        nav.navigate(R.id.action_withdraw_to_info);
        settle();

        InfoFragment info = find(host.getChildFragmentManager(), InfoFragment.class);
        assertNotNull(info);
        assertEquals(activity.getString(R.string.withdraw_info_title), ((TextView) info.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(activity.getString(R.string.withdraw_info_text), ((TextView) info.requireView().findViewById(R.id.txtDescription)).getText().toString());

        info.requireView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertNull(find(host.getChildFragmentManager(), InfoFragment.class));
        assertEquals(below, nav.getCurrentDestination().getId());
    }
}
