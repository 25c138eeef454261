package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.di.ApiConfig;
import com.app.syrolia.IntroActivity;
import com.app.syrolia.MainActivity;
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

/** Job 76: the support menu opens the intro, and shows the tickets entry only by the network flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SupportFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theIntroButtonStartsTheIntro() {
        G.networkAvailable = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SupportFragment support = new SupportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, support).commitNow();
        assertEquals(View.GONE, support.binding.btnTickets.getVisibility());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        support.binding.btnIntro.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }
}
