/*
 * Checks under Robolectric that showing the rating sheet on MainActivity raises the counter kept
 * in G.walletTab and moves G.portfolioTab past the current time, and that choosing a rating and
 * submitting it removes the sheet once the server rule has answered. Before each test, setUp
 * stores a trace-token cache row in the app's database so the rating can be signed. The
 * StakeServerRule field signs in an account and serves the activity's requests.
 */
package app.syrolia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.fragment.app.FragmentManager;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.cache.Cache;
import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.AppComponentImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The rating sheet counts its showing, and a rating the server takes closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class RankPageDialogTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("sara@example.com", null);

    @Before
    public void setUp() throws Exception {
        // Keeps the new-user tour from being started when MainActivity is built.
        G.showNewUserGuide = false;
        // the trace token the rating is signed with
        AppDatabase db = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        // The DAO insert is a suspend function, so runBlocking drives it from Java with the
        // continuation c, and the row exists before any activity reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.cacheDao().insert(new Cache("TraceToken", "trace-1", System.currentTimeMillis()), c));
    }

    @Test
    public void aRatingIsSentAndClosesTheSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Read only after the activity has settled, so any change made during start-up is already
        // in the value and the +1 below counts just this sheet.
        int shown = G.walletTab;
        FragmentManager fragments = activity.getSupportFragmentManager();
        RankPageDialog.Companion.newInstance(null).show(fragments, "RankPage");
        settle();
        RankPageDialog sheet = (RankPageDialog) fragments.findFragmentByTag("RankPage");
        assertNotNull(sheet);
        // the showing is counted and the next one put off
        assertEquals(shown + 1, G.walletTab);
        // portfolioTab holds a time in seconds, since it is compared with currentTimeMillis
        // divided by 1000; showing the sheet must have set it later than now.
        assertTrue(G.portfolioTab > System.currentTimeMillis() / 1000);

        // The click on this row must leave 4 in the static selectedRating that the submit reads.
        sheet.requireView().findViewById(R.id.linearLayout4).performClick();
        assertEquals(4, RankPageDialog.selectedRating);
        sheet.requireView().findViewById(R.id.btnSubmit).performClick();
        // Submitting goes through the server off the main thread, so the test polls until the
        // fragment is gone instead of idling the looper once.
        waitFor(() -> fragments.findFragmentByTag("RankPage") == null);
        assertNull(fragments.findFragmentByTag("RankPage"));
    }
}
