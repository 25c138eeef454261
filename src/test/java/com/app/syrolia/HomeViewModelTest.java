/*
 * Builds MainActivity with a signed-in StakeServerRule account and checks the slides HomeViewModel
 * loads. It expects a SUCCESS status, the first slide's title, the second slide's URL, and two
 * items in the dashboard pager's adapter. The wait polls for both the HomeFragment and a first
 * value in its sliders LiveData, since either may still be missing right after setup.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.syrolia.ui.SliderAdapter;

/** The home slider (HomeViewModel's loadSliders) filled from the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class HomeViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("slides@example.com", null);

    @Before
    public void setUp() throws Exception {
        // Disabled before the activity is built, so HomeFragment starts without its tour.
        G.showNewUserGuide = false;
    }

    @Test
    public void theDashboardSliderGetsTheServersSlides() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            HomeFragment shown = find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
            return shown != null && shown.getViewModel().getSlidersLiveData().getValue() != null;
        });
        HomeFragment home = find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
        // Delivers any pending LiveData update to the pager before its adapter is read.
        ShadowLooper.idleMainLooper();
        // The wrapper's data field is not typed as a slide list here, hence the unchecked cast.
        List<Slider> slides = (List<Slider>) home.getViewModel().getSlidersLiveData().getValue().data;
        assertEquals(Status.SUCCESS, home.getViewModel().getSlidersLiveData().getValue().status);
        assertEquals("Stake tether", slides.get(0).getTitle());
        assertEquals("https://exchange.example/referral", slides.get(1).getUrl());
        // itemSize must equal the number of slides served, showing the data reached the pager and
        // not only the view model.
        assertEquals(2, ((SliderAdapter) home.getContentBinding().sliderPager.getAdapter()).itemSize);
    }
}
