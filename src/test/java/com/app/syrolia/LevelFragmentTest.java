package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;

import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 22: the level screen shows the user's level and limits from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class LevelFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("level@example.com", null);

    @Test
    public void theLevelAndLimitsAreShown() throws Exception {
        G.kycLevel = "NOT_VERIFIED";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LevelFragment level = new LevelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, level).commitNow();
        waitFor(() -> level.binding.layoutLevel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, level.binding.layoutLevel.getVisibility());
        // a new user: not verified, level 1
        String text = level.binding.txtLevel.getText().toString();
        assertTrue(text, text.contains("\u0646\u0634\u062f\u0647") && text.endsWith("1"));
        assertTrue(level.binding.txtDailyWithdrawTmn.getText().length() > 0);
    }
}
