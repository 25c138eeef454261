/*
 * Checks the staking history's earnings tab, once through StakeEarnsViewModel with the paid filter
 * and once through the UI from the wallet tab. The UI test counts the server's payouts with
 * payouts(), then checks each visit to the tab through earnsListed. earnsListed selects tab 2 of
 * StakeHistoryFragment, waits for exactly that many rows and saves a PNG. openTheStake reaches the
 * single current stake's details through tab 0. Between checks the test goes to the details and
 * back, pulls to refresh a day later, and finally redeems.
 */
package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.Resource;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakeHistoryFragment;
import app.syrolia.ui.ConfirmDialogFragment;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletTestSupport;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The staking history's earnings tab, with its "paid" filter chip (Status.OK). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakeEarnsViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("earner@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void thePaidInterestIsListedUnderThePaidChip() throws Exception {
        // Plan 1 with 30 of the 500 USDT the rule funded.
        api.stake("1", "30");
        api.server.advanceClock(Duration.ofDays(3));  // the flexible plan pays from the next day on
        StakeEarnsViewModel vm = StakeTestSupport.viewModel(StakeEarnsViewModel.class);
        // Status.OK is the paid chip. The other five filter fields stay null.
        vm.filter.setValue(new Filter(com.app.syrolia.bank.Status.OK, null, null, null, null, null));
        Resource<EarnsResponse> page = (Resource<EarnsResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(Status.SUCCESS, page.status);
        assertFalse(page.data.getData().isEmpty());
        // Payouts come in USDT, the currency staked.
        assertEquals("USDT", page.data.getData().get(0).getCurrency());
    }

    /**
     * The earnings tab keeps listing what the server lists: after a stake's details and back, after a pull (a new
     * payout since) and after the stake is redeemed (the hub shown anew).
     */
    @Test
    public void theEarnsTabListsThePayoutsAfterDetailsAPullAndARedeem() throws Exception {
        api.stake("1", "30");
        api.server.advanceClock(Duration.ofDays(3));
        WalletFragment wallet = HistoryTestSupport.walletTab();
        wallet.requireView().findViewById(R.id.btnOpenStaking).performClick();
        StakingFragment staking = HistoryTestSupport.shown(wallet, StakingFragment.class);
        // Waits until the staking view model has loaded before its toolbar's history item is used.
        StakeTestSupport.loaded(staking.getViewModel());
        ((Toolbar) staking.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.history, 0);
        // Counted from the server rather than fixed, so the test holds however many payouts three
        // days produced.
        int payouts = payouts();
        earnsListed(wallet, payouts, "earns-opened");

        openTheStake(wallet);
        AccountTestSupport.tapBack(HistoryTestSupport.shown(wallet, StakeHistoryDetailsFragment.class));
        // Same count as before: coming back from the details must neither lose nor repeat rows.
        StakeEarnsFragment earns = earnsListed(wallet, payouts, "earns-after-details");

        // One more day yields one more payout, which only the pull should bring into the list.
        api.server.advanceClock(Duration.ofDays(1));
        WalletTestSupport.pull((SwipeRefreshLayout) earns.requireView().findViewById(R.id.refreshLayout));
        earnsListed(wallet, payouts + 1, "earns-after-pull");

        // Redeem opens a ConfirmDialogFragment under the details. Idling the main looper lets the
        // dialog attach before its submit is found and tapped.
        openTheStake(wallet).requireView().findViewById(R.id.btnRedeem).performClick();
        ShadowLooper.idleMainLooper();
        StakeHistoryDetailsFragment details = HistoryTestSupport.shown(wallet, StakeHistoryDetailsFragment.class);
        HistoryTestSupport.child(details, ConfirmDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        HistoryTestSupport.shown(wallet, HistoryFragment.class);   // back once the server redeemed it
        // Checks directly at the server that the redeem left no current stake.
        assertEquals(0, StakeTestSupport.post(api.server, "v2/users/wallets/stake/history/current/list", api.token).getAsJsonArray("data").size());
        // Recounted from the server rather than reusing payouts + 1, and the tab must list the
        // same number.
        earnsListed(wallet, payouts(), "earns-after-redeem");
    }

    /** The payouts the server lists for the user. */
    private int payouts() throws java.io.IOException {
        // Posts the earns list with the user's token and counts the entries in its data array.
        return StakeTestSupport.post(api.server, "v2/users/wallets/stake/earns/list", api.token).getAsJsonArray("data").size();
    }

    /** The hub's current tab, then its stake's details. */
    private static StakeHistoryDetailsFragment openTheStake(WalletFragment wallet) throws Exception {
        StakeHistoryFragment stakes = HistoryTestSupport.child(HistoryTestSupport.shown(wallet, HistoryFragment.class), StakeHistoryFragment.class);
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 0);
        CurrentStakedHistoryFragment current = HistoryTestSupport.child(stakes, CurrentStakedHistoryFragment.class);
        // Waits for both the adapter count and a laid-out child, because a click needs a bound row
        // view.
        waitFor(() -> current.adapter.getItemCount() == 1);
        RecyclerView list = current.requireView().findViewById(R.id.rvCurrentStakedHistoryListAdapter);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        StakeHistoryDetailsFragment details = HistoryTestSupport.shown(wallet, StakeHistoryDetailsFragment.class);
        settle();
        return details;
    }

    /** The hub's earnings tab, once it lists this many payouts (PNG shot). */
    private static StakeEarnsFragment earnsListed(WalletFragment wallet, int payouts, String shot) throws Exception {
        StakeHistoryFragment stakes = HistoryTestSupport.child(HistoryTestSupport.shown(wallet, HistoryFragment.class), StakeHistoryFragment.class);
        LivePriceFragmentTest.selectTab(stakes.requireView().findViewById(R.id.tabLayout), 2);
        StakeEarnsFragment earns = HistoryTestSupport.child(stakes, StakeEarnsFragment.class);
        // adapter is null until the fragment sets it. The count must match exactly, so rows still
        // missing or extra rows keep the wait going.
        waitFor(() -> earns.adapter != null && earns.adapter.getItemCount() == payouts);
        settle();
        Screens.save(wallet.requireActivity(), shot);
        wallet.requireActivity().getWindow().getDecorView().requestLayout();   // laid out at the window's size again after the PNG
        return earns;
    }
}
