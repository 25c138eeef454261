package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 78: the update check asks the server for the latest version; at version 53 the app says it is up to date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AboutFragmentTest {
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
    public void theUpdateCheckSaysTheAppIsUpToDate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AboutFragment about = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about).commitNow();
        String upToDate = "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0646\u0635\u0628 \u0627\u0633\u062a";
        about.binding.btnCheckUpdate.performClick();
        for (int i = 0; i < 200 && !upToDate.equals(ShadowToast.getTextOfLatestToast()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(upToDate, ShadowToast.getTextOfLatestToast());
    }
}
