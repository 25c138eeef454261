/*
 * Robolectric tests of the app's start, each run against a StubServer that @Before starts on a
 * free port and points ApiConfig.baseUrl at, and that @After stops once the activities are ended.
 * They check that the launcher gate forwards to MainActivity, that the bottom navigation and the
 * pager follow each other both ways, that the price cache fills after setup, and that a saved
 * token makes the start signed in and pushes the favorites kept on the device to the account. The
 * last test puts the token and G.isGuest back in a finally block, even when an assertion fails.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.di.ApiConfig;
import app.di.PrefDataStore;
import com.app.syrolia.databinding.ActivityMainBinding;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlinx.coroutines.BuildersKt;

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

/** The start: the launcher gate, then MainActivity with its five tabs (against the replacement server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        // On a device the manifest's FirebaseInitProvider starts Firebase; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, so the URL is read back from the server rather
        // than fixed.
        server = StubServer.start(0);
        // Set before any activity is built, so every request the app makes in the test goes to
        // this server.
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Activities are ended while the server still answers, and only then is the server
        // stopped.
        StakeServerRule.endActivities();
        server.stop();
    }

    @Test
    public void theGateOpensTheAppWhenNoPinGuardsIt() {
        // setup() runs create, start and resume, so whatever the gate starts during that pass is
        // already recorded on its shadow.
        FingerprintActivity gate = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        // Null here, meaning the gate started nothing, would fail on the next line with a
        // NullPointerException.
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
        assertTrue(G.isUnlocked);
    }

    @Test
    public void theFiveTabsAndThePagerMoveTogether() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = activity.getBinding();
        // Both counts are checked so that the index checks below refer to the same five positions.
        assertEquals(5, binding.bottomNavigationView.getMenu().size());
        assertEquals(5, binding.viewPager.getAdapter().getItemCount());

        // a tab chosen in the bottom navigation turns the pager to its page
        binding.bottomNavigationView.setSelectedItemId(R.id.trade_navigation);
        // The navigation listener and the page change run through the main looper, so it is idled
        // before reading the pager.
        ShadowLooper.idleMainLooper();
        // trade_navigation maps to index 2, the third page.
        assertEquals(2, binding.viewPager.getCurrentItem());

        // a page turned in the pager checks its tab
        binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // Page 1 maps back to live_navigation, so the link is checked in the other direction too.
        assertTrue(binding.bottomNavigationView.getMenu().findItem(R.id.live_navigation).isChecked());
    }

    @Test
    public void theStartFillsThePriceCacheFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.cache.ApiService cache = activity.getViewModel().getCacheDao();
        String prices = null;
        // The cache fills asynchronously after setup: up to 100 polls 50 ms apart, about 5
        // seconds, stopping at the first non-null value.
        for (int i = 0; i < 100 && prices == null; i++) {
            Thread.sleep(50);
            // runBlocking hands the lambda a continuation c, which lets Java call the suspend
            // getString.
            prices = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getString("price", c));
        }
        assertNotNull(prices);
        assertTrue(prices.contains("\"btc\""));
    }

    @Test
    public void aSavedSessionStartsSignedInNotAsAGuest() throws Exception {
        PrefDataStore store = new PrefDataStore(RuntimeEnvironment.getApplication());
        // Signs in straight over OkHttp with an idToken form field, so the test holds a token the
        // server itself issued.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/auth/google_token_signin")
                .post(new FormBody.Builder().add("idToken", "start@example.com").build()).build()).execute().body().string();
        // The token sits at data.token in the JSON reply; a reply without it throws here.
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Stored before the activity is built, so the start finds a saved session.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.save(PrefDataStore.TOKEN, token, c));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertFalse(G.isGuest);
            // the favorites kept on the device reach the account
            com.app.syrolia.staking.StakeTestSupport.waitFor(() -> server.favorites(token).contains("BTC_TMN"));
            assertTrue(server.favorites(token).contains("USDT_TMN"));
        } finally {
            // Clears the token and sets G.isGuest back to true even after a failure, so later
            // tests in the same process start without a session.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.save(PrefDataStore.TOKEN, null, c));
            G.isGuest = true;
        }
    }
}
