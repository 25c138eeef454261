/*
 * Drives AboutFragment inside a started MainActivity under Robolectric, with the stub server and
 * no user. One test taps the update check and polls the main looper until the latest toast matches
 * the expected text. The other empties the queue of intents launched at startup, so that each
 * button's intent is read in turn, and then checks that each social button has an image and opens
 * a page whose address contains its site.
 */
package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.app.syrolia.MainActivity;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The update check asks the server for the latest version; at version 53 the app says it is up to date; the social buttons open their pages (the page as shown: TicketViewModelTest's PNG about). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AboutFragmentTest {
    /**
     * Both arguments null: no user and no starting balance.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theUpdateCheckSaysTheAppIsUpToDate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AboutFragment about = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about).commitNow();
        // Compared whole against the latest toast's text.
        String upToDate = "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0646\u0635\u0628 \u0627\u0633\u062a";
        about.binding.btnCheckUpdate.performClick();
        // The answer comes back from the stub server later, so the looper is run until the toast
        // appears, for at most 10 s.
        waitFor(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(upToDate, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSocialButtonsShowAndOpenTheirPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AboutFragment about = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about).commitNow();
        // Without this drain, the first getNextStartedActivity below would return an intent from
        // MainActivity's own start, not the button's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        View[] buttons = {about.binding.btnInstagram, about.binding.btnLinkdin, about.binding.btnTwitter, about.binding.btnFacebook, about.binding.btnTelegram};
        String[] sites = {"instagram.com", "linkedin.com", "twitter.com", "facebook.com", "t.me"};
        // buttons and sites are parallel arrays: index i pairs a button with the text its intent's
        // data must contain.
        for (int i = 0; i < buttons.length; i++) {
            assertNotNull(((android.widget.ImageView) buttons[i]).getDrawable());
            buttons[i].performClick();
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains(sites[i]));
        }
    }
}
