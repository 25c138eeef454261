/*
 * Runs the whole start-up path in one test. It starts a StubServer on a free port, points
 * ApiConfig at it, initialises Firebase, and builds FingerprintActivity, whose next started intent
 * must target MainActivity. MainActivity is built from that same intent. Each bottom-navigation
 * item is then selected in turn, the looper drained and a numbered screenshot saved. The server is
 * stopped in finally, even when an assertion fails.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.di.ApiConfig;
import com.app.syrolia.databinding.ActivityMainBinding;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * The README's start command: the replacement server, then the real Application and launcher under
 * Robolectric, through the gate to MainActivity and each of its five tabs. Each screen it opens is
 * saved as target/screens/NN-name.png, with its view tree beside it as text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Shared by every save call, which increments it first, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl reports the address actually bound.
        StubServer server = StubServer.start(0);
        // Set before the first activity is built, so the activities below send their requests to
        // this server.
        ApiConfig.baseUrl = server.baseUrl();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        try {
            FingerprintActivity gate = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
            save(gate, "gate");
            Intent next = shadowOf(gate).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // Built from the gate's own intent, so any extras it set reach MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ActivityMainBinding binding = main.getBinding();
            int[] tabs = {R.id.home_navigation, R.id.live_navigation, R.id.trade_navigation, R.id.exchange_navigation, R.id.wallet_navigation};
            for (int tab : tabs) {
                binding.bottomNavigationView.setSelectedItemId(tab);
                ShadowLooper.idleMainLooper();
                // The file name uses the menu item's resource entry name; for example the third
                // shot, after gate and home, becomes 03-live_navigation.
                save(main, main.getResources().getResourceEntryName(tab));
            }
        } finally {
            server.stop();
        }
    }

    private void save(Activity activity, String name) throws IOException {
        // %02d pads the counter to two digits: the first call, for the gate, gives 01-gate.
        File png = Screens.save(activity, String.format("%02d-%s", ++shot, name));
        System.out.println("AppStart: " + activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath() + " (view tree beside it)");
    }
}
