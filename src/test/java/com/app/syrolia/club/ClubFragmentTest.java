package com.app.syrolia.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.post;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.club.ui.ClubInfoSheet;
import app.club.ui.ClubWebFragment;
import app.syrolia.ui.ConfirmDialogFragment;
import app.ui.SuccessBottomSheet;
import app.ui.WarningSheet;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.gson.JsonObject;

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

/** The club, opened from the home drawer by taps, shows the points, the lottery and the gains with their buttons; its info sheet opens a club page in the full-screen web dialog. Points spent on a reward show the success sheet, too few points the warning sheet; the trade gain's sheet has its text; a lottery chance is bought and a second refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClubFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("club@example.com", null);
    private ClubFragment club;

    @Before
    public void verifyUser() throws Exception {
        // the drawer opens the club for a verified user only
        stub.verify();
    }

    @After
    public void stopPolling() {
        if (club != null && club.getViewModel().timer != null) club.getViewModel().timer.cancel();
    }

    /** From the start: the home tab's menu button opens the drawer, a tap on its club item opens the club. */
    private MainActivity openClub() throws Exception {
        G.showNewUserGuide = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        club = (ClubFragment) openClub(main).getChildFragmentManager().getPrimaryNavigationFragment();
        return main;
    }

    /** In a started MainActivity of a verified user, opens the club from the home drawer; returns the home tab's host. */
    public static NavHostFragment openClub(MainActivity main) throws Exception {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> "BASIC".equals(G.kycState));
        home.requireView().findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        View item = withText(home.binding.navView, main.getString(R.string.drawer_club));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        ShadowLooper.idleMainLooper();
        NavController nav = host.getNavController();
        assertEquals(R.id.clubFragment, nav.getCurrentDestination().getId());
        return host;
    }

    @Test
    public void theInfoSheetOpensTheHowToEarnPage() throws Exception {
        MainActivity main = openClub();
        club.requireView().findViewById(R.id.btnInfo).performClick();
        ShadowLooper.idleMainLooper();
        ClubInfoSheet sheet = (ClubInfoSheet) main.getSupportFragmentManager().findFragmentByTag("ClubInfoFragment");
        sheet.binding.howToEarn.performClick();
        ShadowLooper.idleMainLooper();

        ClubWebFragment page = (ClubWebFragment) sheet.getChildFragmentManager().findFragmentByTag("ClubWebFragment");
        assertTrue(page.getDialog().isShowing());
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("https://coinhub.example/app/club_how.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theClubShowsItsGainsAndButtons() throws Exception {
        MainActivity main = openClub();
        waitFor(() -> club.gainAdapter != null && club.gainAdapter.getItemCount() == 2);
        waitFor(() -> club.requireView().findViewById(R.id.lottery).isShown());
        Screens.save(main, "club");
        RecyclerView gains = club.requireView().findViewById(R.id.rvGain);
        assertTrue(gains.getChildCount() == 2 && gains.getChildAt(0).getHeight() > 0);
        assertTrue(withText(gains, "Trade").getHeight() > 0);
        assertTrue(((TextView) club.requireView().findViewById(R.id.point)).getText().toString().contains("امتیاز"));
        for (int id : new int[] {R.id.btnBack, R.id.btnInfo, R.id.btnAddLotteryChance, R.id.lotterySeeMore}) {
            assertTrue(club.requireView().findViewById(id).getHeight() > 0);
        }
    }

    @Test
    public void pointsSpentOnARewardShowTheSuccessSheet() throws Exception {
        earnPoints(50);   // the points the fee voucher needs
        MainActivity main = openClub();
        SuccessBottomSheet sheet = (SuccessBottomSheet) spendOnTheFirstReward(main);

        assertTrue(sheet.getDialog().isShowing());
        JsonObject clubData = post(stub.server, "v2/users/club/list", stub.token).getAsJsonObject("data");
        assertEquals("0", clubData.get("current_point").getAsString());
        Screens.save(main, "club-spend-success", sheet.getDialog());
    }

    @Test
    public void tooFewPointsShowTheWarningSheet() throws Exception {
        MainActivity main = openClub();
        WarningSheet sheet = (WarningSheet) spendOnTheFirstReward(main);

        TextView title = sheet.requireView().findViewById(R.id.txtTitle);
        assertEquals("امتیاز شما کم است", title.getText().toString());
        Screens.save(main, "club-spend-warning", sheet.getDialog());
    }

    /** The trade gain's button shows the success sheet with the server's text. */
    @Test
    public void theTradeGainShowsItsText() throws Exception {
        MainActivity main = openClub();
        RecyclerView gains = club.requireView().findViewById(R.id.rvGain);
        waitFor(() -> gains.getChildCount() == 2);
        gains.getChildAt(0).findViewById(R.id.btnSubscribe).performClick();
        SuccessBottomSheet sheet = (SuccessBottomSheet) sheet(main);
        Screens.save(main, "club-gain-success", sheet.getDialog());
        String desc = post(stub.server, "v2/users/club/list", stub.token).getAsJsonObject("data").getAsJsonArray("gain").get(0).getAsJsonObject().get("desc").getAsString();
        assertEquals(desc, ((TextView) sheet.requireView().findViewById(R.id.txtContent)).getText().toString());
    }

    /** One chance bought with 100 of 130 points shows 1 at the club and the server; a second, refused, shows the app's words for too few points. */
    @Test
    public void aChanceIsBoughtAndASecondIsRefused() throws Exception {
        earnPoints(130);
        MainActivity main = openClub();
        TextView chances = club.requireView().findViewById(R.id.lotteryChance);
        waitFor(() -> chances.getText().toString().endsWith(" 0"));
        ((SuccessBottomSheet) buyOneChance(main)).requireView().findViewById(R.id.btnClose).performClick();
        waitFor(() -> chances.getText().toString().equals(" شانس شما 1"));
        JsonObject clubData = post(stub.server, "v2/users/club/list", stub.token).getAsJsonObject("data");
        assertEquals("30", clubData.get("current_point").getAsString());
        assertEquals("1", clubData.getAsJsonObject("lottery").get("chance").getAsString());
        Screens.save(main, "club-chance");

        WarningSheet refused = (WarningSheet) buyOneChance(main);
        Screens.save(main, "club-chance-refused", refused.getDialog());
        assertEquals("امتیاز کافی نیست", ((TextView) refused.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("30", post(stub.server, "v2/users/club/list", stub.token).getAsJsonObject("data").get("current_point").getAsString());
    }

    /** A gain row last bound to a gain whose button is off ("false") enables the button again for a gain whose button is on. */
    @Test
    public void aRecycledGainRowEnablesTheButtonAgain() throws Exception {
        openClub();
        RecyclerView gains = club.requireView().findViewById(R.id.rvGain);
        waitFor(() -> gains.getChildCount() == 2);
        ClubGain off = new ClubGain("Trade", "trade", "", "d", "1", null, null, new ClubBtn("Trade", "false", "trade"), "");
        ClubGain on = new ClubGain("Invite friends", "referral", "", "d", "0", null, null, new ClubBtn("Invite", "1", "referral"), "");
        club.gainAdapter.submitList(java.util.Arrays.asList(off, on));
        StakeTestSupport.settle();
        RecyclerView.ViewHolder row = gains.getChildViewHolder(gains.getChildAt(0));
        club.gainAdapter.onBindViewHolder(row, 0);
        assertFalse(row.itemView.findViewById(R.id.btnSubscribe).isEnabled());
        club.gainAdapter.onBindViewHolder(row, 1);   // the row recycled for the next gain
        assertTrue(row.itemView.findViewById(R.id.btnSubscribe).isEnabled());
    }

    /** Each conversion (of 2 USDT, deposited first) earns a point. */
    private void earnPoints(int points) throws Exception {
        post(stub.server, "v2/users/wallets/deposit/add", stub.token, "currency", "USDT", "network", "TRC20", "amount", String.valueOf(2 * points));
        post(stub.server, "v2/users/wallets/deposit/update", stub.token, "currency", "USDT", "txid", "0xfeed");
        for (int i = 0; i < points; i++) post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "BTC", "amount", "2");
    }

    /** The lottery's add button, one press of +, apply and the confirm; returns the sheet the answer shows. */
    private DialogFragment buyOneChance(MainActivity main) throws Exception {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ExplainMore") == null);
        for (int id : new int[] {R.id.btnAddLotteryChance, R.id.btnIncChance, R.id.btnApplyChance}) {
            club.requireView().findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        return confirmed(main);
    }

    /** Confirms a spend on the club's first reward; returns the sheet its result shows, the club still open. */
    private DialogFragment spendOnTheFirstReward(MainActivity main) throws Exception {
        ViewPager2 rewards = club.requireView().findViewById(R.id.viewPagerSliderSpend);
        RecyclerView pages = (RecyclerView) rewards.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);

        pages.getChildAt(0).findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();
        return confirmed(main);
    }

    /** Confirms the club's confirm dialog; returns the sheet the answer shows. */
    private DialogFragment confirmed(MainActivity main) throws Exception {
        ConfirmDialogFragment confirm = LivePriceFragmentTest.find(club.getChildFragmentManager().getFragments(), ConfirmDialogFragment.class);
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        return sheet(main);
    }

    /** The sheet (success or warning) that a club request's answer shows, the club still open. */
    private DialogFragment sheet(MainActivity main) throws Exception {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ExplainMore") != null);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.clubFragment, NavHostFragment.findNavController(club).getCurrentDestination().getId());
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExplainMore");
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
