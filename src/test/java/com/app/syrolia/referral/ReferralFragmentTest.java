/*
 * Drives the referral flow from the club screen of a verified user. The invite gain opens
 * ReferralFragment, and the test checks the invited-user count, the link, the single code row and
 * the button sizes. It then checks that copy puts the shown link on the clipboard, that share and
 * SMS start chooser and send-to intents, and that the create sheet adds a second code matching the
 * server's. Screenshots are saved at each stage, and the club view model's timer, kept through a
 * field, is cancelled afterwards.
 */
package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/** The club's invite gain opens the referral screen (count, link, codes, each code in a row with a size), where the link shown is the one copied, and a new code is made and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferralFragmentTest {
    /**
     * The e-mail is the account that the stub server signs in for this test.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("friend@example.com", null);
    private ClubFragment club;

    @Before
    public void verifyUser() throws Exception {
        stub.verify();   // the drawer opens the club for a verified user only
        // Set before the activity is built, so it already holds when the home screens start.
        G.showNewUserGuide = false;
    }

    @After
    public void stopPolling() {
        // Both null checks are needed: the test may fail before club is set, and the timer may
        // never have been started.
        if (club != null && club.getViewModel().timer != null) club.getViewModel().timer.cancel();
    }

    @Test
    public void theClubOpensTheReferralScreenWhereANewCodeIsListed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment home = ClubFragmentTest.openClub(main);
        club = (ClubFragment) home.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView gains = club.requireView().findViewById(R.id.rvGain);
        // The wait lasts until both gain rows are laid out, because the next line reads child 1.
        waitFor(() -> gains.getChildCount() == 2);
        gains.getChildAt(1).findViewById(R.id.btnSubscribe).performClick();   // "Invite", the server's referral gain
        waitFor(() -> home.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ReferralFragment);
        ReferralFragment screen = (ReferralFragment) home.getChildFragmentManager().getPrimaryNavigationFragment();

        // A single code is expected at first; the link and row checks below read it.
        waitFor(() -> screen.inviteCodeAdapter.getItemCount() == 1);
        assertEquals("0 نفر", screen.binding.usersCountText.getText().toString());
        // The link must end with ?ref= followed by the first code, the same value the code row
        // copies.
        assertTrue(screen.binding.linkText.getText().toString().endsWith("?ref=" + screen.inviteCodes.get(0).getCode()));
        ShadowLooper.idleMainLooper();
        Screens.save(main, "referral");
        RecyclerView codes = screen.requireView().findViewById(R.id.rvInviteCode);
        View row = codes.getChildAt(0);
        // Height checks prove that the row and its code text were measured with real size, not
        // merely added.
        assertTrue(row.getHeight() > 0 && row.findViewById(R.id.txtCode).getHeight() > 0);
        for (int id : new int[] {R.id.btnCopy, R.id.btnShare, R.id.btnSms, R.id.btnCreateLink}) {
            assertTrue(screen.requireView().findViewById(id).getHeight() > 0);
        }
        screen.requireView().findViewById(R.id.btnCopy).performClick();   // the copy hands on the link shown
        assertEquals(screen.binding.linkText.getText().toString(),
                main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // the code's row: its copy, share and SMS images, each with its art, and what each tap does
        for (int id : new int[] {R.id.btnCopy, R.id.btnShare, R.id.btnSms}) {
            assertTrue(row.findViewById(id).getHeight() > 0);
        }
        row.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?ref=" + screen.inviteCodes.get(0).getCode()));
        // Drains every activity start queued so far, so the next read returns the share tap's
        // intent and nothing older.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        row.findViewById(R.id.btnShare).performClick();
        // Share wraps its intent in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        row.findViewById(R.id.btnSms).performClick();
        // SMS uses a send-to intent rather than a chooser.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());

        screen.requireView().findViewById(R.id.btnCreateLink).performClick();
        waitFor(() -> find(home.getChildFragmentManager().getFragments(), CreateReferralFragment.class) != null);
        CreateReferralFragment create = find(home.getChildFragmentManager().getFragments(), CreateReferralFragment.class);
        ShadowLooper.idleMainLooper();
        ViewGroup chips = create.requireView().findViewById(R.id.chipGroup);
        chips.getChildAt(2).performClick();   // "10%" back to the invitee
        create.requireView().findViewById(R.id.btnSubmit).performClick();
        // The sheet's removal shows that the submit went through before the new code is looked
        // for.
        waitFor(() -> find(home.getChildFragmentManager().getFragments(), CreateReferralFragment.class) == null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);   // the screen adds the code 300 ms later
        // The result appears as a dialog fragment; its dialog is passed to the screenshot helper.
        waitFor(() -> find(home.getChildFragmentManager().getFragments(), ReferralResultFragment.class) != null);
        ReferralResultFragment result = find(home.getChildFragmentManager().getFragments(), ReferralResultFragment.class);
        ShadowLooper.idleMainLooper();
        Screens.save(main, "referral-result", result.getDialog());

        waitFor(() -> screen.inviteCodeAdapter.getItemCount() == 2);
        // The server's second invite code (index 1) must be the screen's second entry, so the list
        // order follows the server's.
        String code = StakeTestSupport.get(stub.server, "v2/users/referral/info", stub.token).getAsJsonObject("data")
                .getAsJsonObject("codes").getAsJsonArray("invite_codes").get(1).getAsJsonObject().get("code").getAsString();
        assertEquals(code, screen.inviteCodes.get(1).getCode());
        // "10" matches the third chip that was tapped on the create sheet.
        assertEquals("10", screen.inviteCodes.get(1).getKickbackRate());
        result.requireView().findViewById(R.id.btnClose).performClick();
        // Closing the result returns to the referral screen, which must again be the primary
        // fragment before the last screenshot.
        waitFor(() -> home.getChildFragmentManager().getPrimaryNavigationFragment() == screen);
        ShadowLooper.idleMainLooper();
        Screens.save(main, "referral-codes");
    }
}
