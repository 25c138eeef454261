package com.app.syrolia.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.live.LivePriceFragmentTest.find;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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

/** Job 53: the withdraw network info dialog tells its warning and its button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class InfoFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("info@example.com", null);

    @Before
    public void setUp() throws Exception {
        G.showNewUserGuide = false;
    }

    @Test
    public void theOkButtonClosesTheNetworkWarning() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager().getFragments(), NavHostFragment.class);
        NavController nav = host.getNavController();
        int below = nav.getCurrentDestination().getId();
        // the withdraw screen's network info action
        nav.navigate(R.id.action_withdraw_to_info);
        settle();

        InfoFragment info = find(host.getChildFragmentManager().getFragments(), InfoFragment.class);
        assertNotNull(info);
        assertEquals(activity.getString(R.string.withdraw_info_title), ((TextView) info.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(activity.getString(R.string.withdraw_info_text), ((TextView) info.requireView().findViewById(R.id.txtDescription)).getText().toString());

        info.requireView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertNull(find(host.getChildFragmentManager().getFragments(), InfoFragment.class));
        assertEquals(below, nav.getCurrentDestination().getId());
    }
}
