/*
 * Adds SupportFragment to a started MainActivity as a guest, checks that the tickets entry is
 * hidden, and checks that the intro button starts IntroActivity.
 */
package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.syrolia.IntroActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The support menu opens the intro, and shows the tickets entry only by the network flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SupportFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theIntroButtonStartsTheIntro() {
        // Set before the activity starts; as a guest, the tickets entry must be GONE.
        G.isGuest = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SupportFragment support = new SupportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, support).commitNow();
        assertEquals(View.GONE, support.binding.btnTickets.getVisibility());

        // Empties the intents the activity started on its own, so the next one read is the intro
        // button's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        support.binding.btnIntro.performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }
}
