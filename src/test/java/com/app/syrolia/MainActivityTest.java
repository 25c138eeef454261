package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.syrolia.databinding.ActivityMainBinding;
import com.app.syrolia.util.G;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class MainActivityTest {
    @Test
    public void theFiveTabsAndThePagerMoveTogether() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = activity.getBinding();
        assertEquals(5, binding.bottomNavigationView.getMenu().size());
        assertEquals(5, binding.viewPager.getAdapter().getItemCount());

        // a tab chosen in the bottom navigation turns the pager to its page
        binding.bottomNavigationView.setSelectedItemId(R.id.trade_navigation);
        ShadowLooper.idleMainLooper();
        assertEquals(2, binding.viewPager.getCurrentItem());

        // a page turned in the pager checks its tab
        binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.bottomNavigationView.getMenu().findItem(R.id.live_navigation).isChecked());
    }
}
