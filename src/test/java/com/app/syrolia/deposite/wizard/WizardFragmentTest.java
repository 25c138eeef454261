package com.app.syrolia.deposite.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.live.LivePriceFragmentTest.find;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.PrefDataStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Job 48: the deposit guide sheet pages through its steps, and finishing it remembers the guide was seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WizardFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("guide@example.com", null);

    @Before
    public void setUp() throws Exception {
        G.showNewUserGuide = false;
    }

    @Test
    public void finishingTheGuideMarksItSeenAndCloses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager().getFragments(), NavHostFragment.class);
        NavController nav = host.getNavController();
        int below = nav.getCurrentDestination().getId();
        // the deposit start screen's "showWizard" menu item
        nav.navigate(R.id.action_global_wizardFragment);
        settle();

        WizardFragment wizard = find(host.getChildFragmentManager().getFragments(), WizardFragment.class);
        assertNotNull(wizard);
        View root = wizard.requireView();
        ViewPager2 pager = root.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.imgPrev).getVisibility());
        root.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3, false);
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.btnNext).getVisibility());

        root.findViewById(R.id.btnFinish).performClick();
        settle();
        assertNull(find(host.getChildFragmentManager().getFragments(), WizardFragment.class));
        assertEquals(below, nav.getCurrentDestination().getId());
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("DISMISS"));
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        Object seen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(PrefDataStore.DEPOSIT_START_FLAG, false, c));
        assertEquals(Boolean.TRUE, seen);
    }
}
