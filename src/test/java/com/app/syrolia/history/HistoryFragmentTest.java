package com.app.syrolia.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.live.LivePriceFragmentTest.find;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 58: the history hub opens on the tab it is asked for, with its six titled tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class HistoryFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("hub@example.com", null);

    @Before
    public void setUp() throws Exception {
        G.showNewUserGuide = false;
    }

    @Test
    public void theHubOpensOnTheAskedTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager().getFragments(), NavHostFragment.class);
        Bundle args = new Bundle();
        args.putInt("tabIndex", 2);
        host.getNavController().navigate(R.id.historyFragment, args);
        settle();

        HistoryFragment history = find(host.getChildFragmentManager().getFragments(), HistoryFragment.class);
        assertNotNull(history);
        TabLayout tabs = history.requireView().findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("واریزها", tabs.getTabAt(0).getText().toString());
        assertEquals(2, ((ViewPager2) history.requireView().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
