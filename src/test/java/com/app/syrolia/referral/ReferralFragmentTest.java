package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** Job 70 on the referral screen: the user's referral count, link and invite codes are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ReferralFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("friend@example.com", null);

    @Test
    public void theReferralScreenShowsTheCodes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment home = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = home.getNavController();
        nav.navigate(R.id.referralFragment);
        ShadowLooper.idleMainLooper();
        ReferralFragment screen = (ReferralFragment) home.getChildFragmentManager().getPrimaryNavigationFragment();

        waitFor(() -> screen.inviteCodeAdapter.getItemCount() == 1);
        assertEquals("0 نفر", screen.binding.usersCountText.getText().toString());
        assertTrue(screen.binding.linkText.getText().toString().endsWith("?ref=" + screen.inviteCodes.get(0).getCode()));
    }
}
