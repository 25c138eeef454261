/*
 * Checks that turning off the support switch and switching the calendar in SettingsFragment are
 * stored and read back after MainActivity restarts. The rule signs in a user, and verify() makes
 * the drawer offer the settings. Each change is awaited in storage before the restart, in the
 * default SharedPreferences key "support" and the PrefDataStore calendar key. The static G fields
 * are reset after the test because they outlive it within the process.
 */
package com.app.syrolia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.preference.PreferenceManager;
import android.view.View;

import app.di.PrefDataStore;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The calendar and the support button chosen in the settings hold after the app restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("settings@example.com", null);

    @After
    public void tearDown() {
        // G's fields are static, so without this reset later tests in the same process would start
        // with Miladi and a hidden support button.
        G.calendarType = "Shamsi";
        G.supportVisible = true;
    }

    @Test
    public void theCalendarAndSupportChoicesHoldAfterTheRestart() throws Exception {
        stub.verify();   // the drawer opens the settings for a verified user
        MainActivity main = AccountTestSupport.start();
        SettingsFragment settings = (SettingsFragment) AccountTestSupport.drawer(main, R.id.settingsFragment);
        // Waits for the view model's data so the switch shows the stored state before it is read.
        waitFor(() -> settings.getViewModel().liveData.getValue() != null);
        assertTrue(settings.binding.switchSupport.isChecked());   // the support button shows
        settings.binding.switchSupport.performClick();   // off
        // The click writes in the background. Waiting for "N" in the default preferences makes
        // sure the restart below reads the new value.
        waitFor(() -> "N".equals(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("support", "")));
        settings.binding.btnCalenderType.performClick();   // Miladi; the app restarts
        // The calendar click restarts the app, so the stored value is awaited to keep the restart
        // from racing the write.
        waitFor(() -> "Miladi".equals(AccountTestSupport.saved(PrefDataStore.DEFAULT_CALENDER_TYPE)));

        // The restarted activity must take its state from storage, since nothing else carries the
        // changes across.
        MainActivity next = AccountTestSupport.restarted(main);
        assertEquals("Miladi", G.calendarType);
        // The stored "N" hides the home screen's support container.
        assertEquals(View.GONE, AccountTestSupport.home(next).getContent().containerSupport.getVisibility());
        Screens.save(next, "settings-after-restart-home");
        SettingsFragment again = (SettingsFragment) AccountTestSupport.drawer(next, R.id.settingsFragment);
        waitFor(() -> again.getViewModel().liveData.getValue() != null);
        assertFalse(again.binding.switchSupport.isChecked());
        // The label expected while Miladi is the active calendar.
        assertEquals("تغییر نوع تقویم به شمسی", again.binding.btnCalenderType.getText().toString());
        Screens.save(next, "settings-after-restart");
    }
}
