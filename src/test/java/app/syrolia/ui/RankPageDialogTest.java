package app.syrolia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.cache.Cache;
import com.app.syrolia.db.AppDatabase;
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
import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** Job 8: the rating sheet counts its showing, and a rating the server takes closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class RankPageDialogTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        G.showNewUserGuide = false;
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/auth/google_token_signin")
                .post(new FormBody.Builder().add("idToken", "sara@example.com").build()).build()).execute().body().string();
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.TOKEN, token, c));
        // the trace token the rating is signed with
        AppDatabase db = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.cacheDao().insert(new Cache("TraceToken", "trace-1", System.currentTimeMillis()), c));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void aRatingIsSentAndClosesTheSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        int shown = G.walletTab;
        FragmentManager fragments = activity.getSupportFragmentManager();
        RankPageDialog.Companion.newInstance(null).show(fragments, "RankPage");
        settle();
        RankPageDialog sheet = (RankPageDialog) fragments.findFragmentByTag("RankPage");
        assertNotNull(sheet);
        // the showing is counted and the next one put off
        assertEquals(shown + 1, G.walletTab);
        assertTrue(G.portfolioTab > System.currentTimeMillis() / 1000);

        sheet.requireView().findViewById(R.id.linearLayout4).performClick();
        assertEquals(4, RankPageDialog.selectedRating);
        sheet.requireView().findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 10 && fragments.findFragmentByTag("RankPage") != null; i++) settle();
        assertNull(fragments.findFragmentByTag("RankPage"));
    }
}
