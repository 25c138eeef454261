package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/** Job 70 on the referral screen: the user's referral count, link and invite codes are shown, each code in a row with a size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferralFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("friend@example.com", null);

    @Test
    public void theReferralScreenShowsTheCodes() throws Exception {
        G.showNewUserGuide = false;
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
        ShadowLooper.idleMainLooper();
        Screens.save(main, "referral");
        RecyclerView codes = screen.requireView().findViewById(R.id.rvInviteCode);
        View row = codes.getChildAt(0);
        assertTrue(row.getHeight() > 0 && row.findViewById(R.id.txtCode).getHeight() > 0);
        for (int id : new int[] {R.id.btnCopy, R.id.btnShare, R.id.btnSms, R.id.btnCreateLink}) {
            assertTrue(screen.requireView().findViewById(id).getHeight() > 0);
        }
    }
}
