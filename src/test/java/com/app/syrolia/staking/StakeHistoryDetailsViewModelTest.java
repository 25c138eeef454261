/*
 * Walks the stake history UI from the wallet tab for a user funded with 500 USDT. The path runs
 * through the staking screen and its toolbar's history item to the hub's staking page, pager item
 * 4, with its current, finished and earnings tabs. openHistory holds that shared path. The first
 * test opens the one current stake, redeems it through the confirm dialog, and checks the server's
 * finished list, the emptied current tab and the finished tab. The second test redeems through the
 * server and checks the finished and earnings tabs, saving screenshots along the way.
 */
package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.Resource;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.staking.ui.FinishedStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakeHistoryFragment;
import app.syrolia.ui.ConfirmDialogFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The staking menu's history lists a stake; its details redeem it at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakeHistoryDetailsViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("redeemer@example.com", "500");

    /** The wallet tab's staking button, then the staking menu's history. */
    private static HistoryFragment openHistory(WalletFragment wallet) throws InterruptedException {
        wallet.requireView().findViewById(R.id.btnOpenStaking).performClick();
        StakingFragment staking = HistoryTestSupport.shown(wallet, StakingFragment.class);
        // Lets the staking screen settle before its toolbar menu is used.
        settle();
        ((Toolbar) staking.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.history, 0);
        return HistoryTestSupport.shown(wallet, HistoryFragment.class);
    }

    @Test
    public void theStakingHistoryOpensAStakeAndRedeemsIt() throws Exception {
        api.stake("1", "30");
        WalletFragment wallet = HistoryTestSupport.walletTab();
        MainActivity main = (MainActivity) wallet.requireActivity();
        HistoryFragment history = openHistory(wallet);
        StakeHistoryFragment stakes = HistoryTestSupport.child(history, StakeHistoryFragment.class);
        CurrentStakedHistoryFragment current = HistoryTestSupport.child(stakes, CurrentStakedHistoryFragment.class);
        // One row: the stake placed through the server at the start of the test.
        waitFor(() -> current.adapter.getItemCount() == 1);
        settle();
        // The hub opens on page 4, the staking page.
        assertEquals(4, ((ViewPager2) history.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        Screens.save(main, "staking-history");
        // Loads the finished tab while it is still empty, so the check after the redeem covers a
        // list that must reload, not a first load.
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 1);   // the finished tab, empty before the redeem
        FinishedStakedHistoryFragment before = HistoryTestSupport.child(stakes, FinishedStakedHistoryFragment.class);
        waitFor(() -> before.getViewModel().filteredHistory.getValue() != null);
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 0);

        RecyclerView list = current.requireView().findViewById(R.id.rvCurrentStakedHistoryListAdapter);
        // Row 0 exists because the adapter count was awaited and the screen settled.
        list.getChildAt(0).performClick();
        StakeHistoryDetailsFragment details = HistoryTestSupport.shown(wallet, StakeHistoryDetailsFragment.class);
        settle();
        Screens.save(main, "stake-details");
        details.requireView().findViewById(R.id.btnRedeem).performClick();
        // Idles the looper so the confirm dialog is attached before it is looked up.
        ShadowLooper.idleMainLooper();
        HistoryTestSupport.child(details, ConfirmDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        // once redeemed, the hub comes back on the staking tab, its current list without the stake
        HistoryFragment back = HistoryTestSupport.shown(wallet, HistoryFragment.class);
        // The server's finished list is read directly. Its first entry is the redeemed stake.
        JsonObject finished = StakeTestSupport.post(api.server, "v2/users/wallets/stake/history/finished/list", api.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(StakeStatus.CANCELLED.getValue(), finished.get("status").getAsString());
        // The hub may come back on another page first, so the test waits until it reaches page 4.
        waitFor(() -> ((ViewPager2) back.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 4);
        CurrentStakedHistoryFragment after = HistoryTestSupport.child(HistoryTestSupport.child(back, StakeHistoryFragment.class), CurrentStakedHistoryFragment.class);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);   // the list reloads 300 ms after the details ask it to
        // A non-null value could still be LOADING, so SUCCESS is required before the empty count
        // is trusted.
        waitFor(() -> after.getViewModel().filteredHistory.getValue() != null
                && ((Resource<?>) after.getViewModel().filteredHistory.getValue()).status == Status.SUCCESS);
        settle();
        assertEquals(0, after.adapter.getItemCount());
        Screens.save(main, "stake-redeemed");
        // the finished tab lists the redeemed stake at once
        StakeHistoryFragment stakesAfter = HistoryTestSupport.child(back, StakeHistoryFragment.class);
        main.getWindow().getDecorView().requestLayout();   // laid out at the window's size again after the PNG
        settle();
        // Tab 1 is the finished list, which should show the stake without any further refresh.
        LivePriceFragmentTest.selectTab(stakesAfter.requireView().findViewById(R.id.tabLayout), 1);
        FinishedStakedHistoryFragment redeemed = HistoryTestSupport.child(stakesAfter, FinishedStakedHistoryFragment.class);
        waitFor(() -> redeemed.adapter.getItemCount() == 1);
        settle();
        Screens.save(main, "finished-at-once");
    }

    @Test
    public void theFinishedTabListsARedeemedStakeBesideItsPaidInterest() throws Exception {
        api.stake("1", "30");
        api.server.advanceClock(Duration.ofDays(3));  // interest paid: the rows of the page after the finished tab
        // Reads the id of the only current stake from the server.
        String id = StakeTestSupport.post(api.server, "v2/users/wallets/stake/history/current/list", api.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Posts that id to stake/update, redeeming the stake without going through the details
        // screen.
        StakeTestSupport.post(api.server, "v2/users/wallets/stake/update", api.token, "id", id);
        WalletFragment wallet = HistoryTestSupport.walletTab();
        StakeHistoryFragment stakes = HistoryTestSupport.child(openHistory(wallet), StakeHistoryFragment.class);
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 1);
        FinishedStakedHistoryFragment finished = HistoryTestSupport.child(stakes, FinishedStakedHistoryFragment.class);
        // The redeemed stake is the only finished row.
        waitFor(() -> finished.adapter.getItemCount() == 1);
        settle();
        Screens.save(wallet.requireActivity(), "staking-finished");
        // the earnings page is made when its tab opens, not by the pager's timed prefetch
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 2);
        StakeEarnsFragment earns = HistoryTestSupport.child(stakes, StakeEarnsFragment.class);
        // adapter is checked first because it stays null until the page is made.
        waitFor(() -> earns.adapter != null && earns.adapter.getItemCount() > 0);
        settle();
        Screens.save(wallet.requireActivity(), "staking-earns");
    }
}
