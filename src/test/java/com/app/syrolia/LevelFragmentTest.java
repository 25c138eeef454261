package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.di.ApiConfig;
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

/** Job 22: the level screen shows the user's level and limits from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class LevelFragmentTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "level@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLevelAndLimitsAreShown() throws Exception {
        G.kycLevel = "NOT_VERIFIED";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LevelFragment level = new LevelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, level).commitNow();
        for (int i = 0; i < 200 && level.binding.layoutLevel.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, level.binding.layoutLevel.getVisibility());
        // a new user: not verified, level 1
        String text = level.binding.txtLevel.getText().toString();
        assertTrue(text, text.contains("\u0646\u0634\u062f\u0647") && text.endsWith("1"));
        assertTrue(level.binding.txtDailyWithdrawTmn.getText().length() > 0);
    }
}
