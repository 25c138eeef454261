/*
 * Builds MainActivity against a server from StakeServerRule, then puts Alarm values straight into
 * the view model's alarm LiveData and checks which AlarmFragment, if any, shows under the tag
 * "AlarmFragment". settle() follows each step, so observers and fragment transactions have run
 * before anything is checked. G.showNewUserGuide is cleared before each test.
 */
package com.app.syrolia.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.app.syrolia.staking.StakeTestSupport.settle;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The announcements MainActivity receives; a forced update can't be put off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AlarmFragmentTest {
    /**
     * Made with no account email and no second argument.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Before
    public void setUp() throws Exception {
        G.showNewUserGuide = false;
    }

    @Test
    public void aForcedUpdateShowsANonCancelableDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // the server's version (53) is the app's own: nothing to show
        assertNull(fragments.findFragmentByTag("AlarmFragment"));

        // Version "54" with "true" is the case the test name calls forced.
        activity.getViewModel().getAlarmLiveData().setValue(new Alarm(new Update("54", "true"), Collections.emptyList()));
        settle();
        AlarmFragment dialog = (AlarmFragment) fragments.findFragmentByTag("AlarmFragment");
        assertNotNull(dialog);
        // Not cancelable, and with both close and cancel gone, the dialog offers no way to put the
        // update off.
        assertFalse(dialog.isCancelable());
        View root = dialog.requireView();
        assertEquals(activity.getString(R.string.new_update), ((TextView) root.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.btnClose).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void aNoticeIsShownOnceThenKeptAsSeen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Now in epoch seconds minus 60: at 1700000060 this gives "1700000000".
        String past = String.valueOf(System.currentTimeMillis() / 1000 - 60);
        Notice notice = new Notice("n1", "Maintenance", "Tonight at 2", null,
                Collections.singletonList(new Action("OK", "https://exchange.example/news")), past, null, "false");
        // Version "53" matches the app's own, so only the notice can bring up the dialog.
        Alarm alarm = new Alarm(new Update("53", "false"), Collections.singletonList(notice));

        activity.getViewModel().getAlarmLiveData().setValue(alarm);
        settle();
        AlarmFragment dialog = (AlarmFragment) fragments.findFragmentByTag("AlarmFragment");
        assertNotNull(dialog);
        assertEquals("Maintenance", ((TextView) dialog.requireView().findViewById(R.id.txtTitle)).getText().toString());
        // Dismissed and settled before the value is set again, so the first dialog is no longer
        // attached when the second check runs.
        dialog.dismiss();
        settle();

        // the shown notice was stored as seen: the same announcement again shows nothing
        activity.getViewModel().getAlarmLiveData().setValue(alarm);
        settle();
        // The same Alarm object a second time: nothing may show under the tag.
        assertNull(fragments.findFragmentByTag("AlarmFragment"));
    }
}
