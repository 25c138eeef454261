/*
 * Drives the history screens in Robolectric against a stub server. One test navigates straight to
 * the hub with a tab index. The others open the wallet tab, tap its history button and a tab, wait
 * for that tab's list to show rows, then tap the last row and check the details page it opens.
 * Withdrawals, conversions and sell orders are seeded by posting to the stub before the activity
 * starts. openList stores the activity and the wallet's nav host in fields that openRow, the later
 * checks and the teardown read, so it must run first in each row test.
 */
package com.app.syrolia.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.live.LivePriceFragmentTest.find;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.history.deosit.DepositDetailsFragment;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletFragmentTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The history hub with its six tabs; from the wallet's history button, each list shows its rows and a tap on one opens its details; a list's filter button opens the filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("hub@example.com", "100");
    /**
     * Set by openList; walletHost stays null in the test that builds its own activity, and
     * stopPolling checks for that.
     */
    private MainActivity activity;
    private NavHostFragment walletHost;

    @Before
    public void setUp() throws Exception {
        // The flag is static on G, so it is set before each activity is built.
        G.showNewUserGuide = false;
    }

    @After
    public void stopPolling() {
        // Nothing to stop when no test went through the wallet path.
        if (walletHost == null) return;
        Fragment shown = walletHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Only a withdrawal details page still showing has its view model's timer stopped; any
        // other page is left alone.
        if (shown instanceof WithdrawDetailsFragment) ((WithdrawDetailsFragment) shown).getViewModel().stopTimer();
    }

    @Test
    public void theHubOpensOnTheAskedTab() throws Exception {
        // Built locally instead of through openList, so the walletHost field stays null for the
        // teardown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavHostFragment host = find(activity.getSupportFragmentManager().getFragments(), NavHostFragment.class);
        Bundle args = new Bundle();
        // Tab index 2 goes in as the navigation argument; the checks below expect six tabs, the
        // deposits title on tab 0, and the pager on item 2.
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

    /** From the start: the wallet tab, its history button, then a tap on the tab; the list once it shows a row. */
    private RecyclerView openList(int tab, int listId, String screen) throws Exception {
        // Stored in the field so openRow and the tests can save screenshots of this activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFragment wallet = WalletFragmentTest.openWallet(activity);
        walletHost = (NavHostFragment) wallet.getParentFragment();
        View button = wallet.requireView().findViewById(R.id.btnHistory);
        // The button must be laid out with a size before the click, so a hidden or collapsed
        // button fails here instead of being clicked unseen.
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        button.performClick();
        settle();
        HistoryFragment history = (HistoryFragment) walletHost.getChildFragmentManager().getPrimaryNavigationFragment();
        TabLayout tabs = history.requireView().findViewById(R.id.tabLayout);
        // Clicks the tab's own view as a user would, rather than setting the pager item directly.
        tabs.getTabAt(tab).view.performClick();
        settle();
        // list returns null until a page view holds a shown list of this id, so both the lookup
        // and a non-empty adapter are awaited.
        waitFor(() -> list(history, listId) != null && list(history, listId).getAdapter().getItemCount() > 0);
        settle();
        Screens.save(activity, screen);
        RecyclerView list = list(history, listId);
        assertTrue(list.getHeight() > 0);
        return list;
    }

    /**
     * Searches every child page of the hub, skipping pages without a view and views not shown;
     * returns null when no page has a shown view of this id.
     */
    private static RecyclerView list(HistoryFragment history, int listId) {
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            View found = page.getView() == null ? null : page.getView().findViewById(listId);
            if (found != null && found.isShown()) return (RecyclerView) found;
        }
        return null;
    }

    /** Taps the list's last row (after any header), which must have a size; gives the page it opens once the page has filled the view filled. */
    private <T extends Fragment> T openRow(RecyclerView list, Class<T> page, int filled, String screen) throws Exception {
        // The last child is taken so a header row at position 0 is never tapped; with one header
        // and one data row, child 1 is the data row.
        View row = list.getChildAt(list.getChildCount() - 1);
        assertTrue(row.getHeight() > 0);
        row.performClick();
        settle();
        Fragment shown = walletHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The shown page's simple class name is the failure message when a different page opened.
        assertTrue(shown.getClass().getSimpleName(), page.isInstance(shown));
        // Waits for the given text view to have text, since the page can be shown before its
        // fields are filled.
        waitFor(() -> ((TextView) shown.requireView().findViewById(filled)).length() > 0);
        settle();
        Screens.save(activity, screen);
        return page.cast(shown);
    }

    private static String text(Fragment page, int id) {
        // Fails unless the view is shown with a height, so a hidden field cannot pass on its text
        // alone.
        TextView view = page.requireView().findViewById(id);
        assertTrue(view.isShown() && view.getHeight() > 0);
        return view.getText().toString();
    }

    @Test
    public void aDepositRowOpensItsDetails() throws Exception {
        RecyclerView list = openList(0, R.id.rvDeposit, "history-deposits");
        DepositDetailsFragment details = openRow(list, DepositDetailsFragment.class, R.id.txtAmount, "history-deposit-details");
        // startsWith accepts any formatting after the leading 100, such as decimals or a unit.
        assertTrue(text(details, R.id.txtAmount).startsWith("100"));
        assertEquals("0xfeed", text(details, R.id.txtTxid));
    }

    /** Of two withdrawals awaiting their mailed code, the older one's details cancel it, at the server and in the list the cancel goes back to. */
    @Test
    public void aWithdrawalRowOpensItsDetailsWhereItIsCancelled() throws Exception {
        // A 34-character address: T followed by 33 ones.
        String address = "T" + "1".repeat(33);
        // A USDT withdrawal first, then a conversion that gives the account TRX, then a TRX
        // withdrawal of 20; the last-row tap below opens the older, USDT one.
        StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/add", stub.token, "currency", "USDT", "network", "TRC20",
                "amount", "20", "address", address);
        StakeTestSupport.post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "TRX", "amount", "10");
        StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/add", stub.token, "currency", "TRX", "network", "TRC20",
                "amount", "20", "address", address);
        RecyclerView list = openList(1, R.id.rvWithdraw, "history-withdrawals");
        WithdrawDetailsFragment details = openRow(list, WithdrawDetailsFragment.class, R.id.txtAddress, "history-withdraw-details");
        assertEquals(address, text(details, R.id.txtAddress));
        assertTrue(text(details, R.id.txtAmount).startsWith("20"));

        // The cancel ends back on the history hub, which the wait below checks for.
        details.requireView().findViewById(R.id.btnCancel).performClick();   // shown while the withdrawal awaits its code
        details.getViewModel().stopTimer();
        waitFor(() -> walletHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HistoryFragment);
        HistoryFragment history = (HistoryFragment) walletHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Exactly two rows, newest first: the TRX withdrawal still confirming is row 0, and the
        // cancelled USDT one is row 1.
        waitFor(() -> list(history, R.id.rvWithdraw) != null && list(history, R.id.rvWithdraw).getChildCount() == 2);
        settle();
        Screens.save(activity, "withdraw-cancelled");
        RecyclerView after = list(history, R.id.rvWithdraw);
        assertEquals(activity.getString(R.string.withdraw_confirming), ((TextView) after.getChildAt(0).findViewById(R.id.txtStatus)).getText().toString());
        assertEquals(activity.getString(R.string.withdraw_canceled), ((TextView) after.getChildAt(1).findViewById(R.id.txtStatus)).getText().toString());
        // The server's list uses the same order, so index 1 is the cancelled withdrawal.
        JsonArray atServer = StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/list", stub.token).getAsJsonArray("data");
        assertEquals("confirming", atServer.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("canceled", atServer.get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anExchangeRowOpensItsDetails() throws Exception {
        // Seeds a 20 USDT conversion so the exchange tab has a row whose source amount starts with
        // 20.
        StakeTestSupport.post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "BTC", "amount", "20");
        RecyclerView list = openList(2, R.id.rvExchange, "history-exchanges");
        ExchangeDetailsFragment details = openRow(list, ExchangeDetailsFragment.class, R.id.txtFrom, "history-exchange-details");
        assertTrue(text(details, R.id.txtFrom2).startsWith("20"));
        assertTrue(text(details, R.id.txtRatio).length() > 0);
    }

    @Test
    public void anOrderRowOpensItsDetails() throws Exception {
        // A sell order at a very high price, so it is listed and its details show a cancel button
        // with a height.
        StakeTestSupport.post(stub.server, "v2/market/orders/sell", stub.token, "market", "USDT_TMN", "amount", "10", "price", "999999999");
        RecyclerView list = openList(3, R.id.rvOrder, "history-orders");
        OrderFragment details = openRow(list, OrderFragment.class, R.id.txtMarket, "history-order-details");
        assertEquals("USDT_TMN", text(details, R.id.txtMarket));
        assertTrue(details.requireView().findViewById(R.id.btnCancel).getHeight() > 0);
    }

    /** A tap on an order row while the list update removing it is pending (no adapter position) is ignored; the list stays. */
    @Test
    public void aTapOnAnOrderRowBeingRemovedIsIgnored() throws Exception {
        StakeTestSupport.post(stub.server, "v2/market/orders/sell", stub.token, "market", "USDT_TMN", "amount", "10", "price", "999999999");
        RecyclerView list = openList(3, R.id.rvOrder, "history-orders");
        View row = list.getChildAt(list.getChildCount() - 1);
        ((app.order.ui.OrderListAdapter) list.getAdapter()).submitList(java.util.Collections.emptyList(), row::performClick);
        settle();
        assertTrue(walletHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HistoryFragment);
    }

    @Test
    public void aListsFilterButtonOpensTheFilter() throws Exception {
        RecyclerView list = openList(0, R.id.rvDeposit, "history-deposits");
        // The filter button sits three parents above the list in the page layout.
        View button = ((View) list.getParent().getParent().getParent()).findViewById(R.id.btnFilter);
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        button.performClick();
        settle();
        // The filter is a dialog fragment, so it is looked up among the host's fragments, its
        // dialog must be showing, and the screenshot is taken of the dialog.
        FilterFragment filter = find(walletHost.getChildFragmentManager().getFragments(), FilterFragment.class);
        assertNotNull(filter);
        assertTrue(filter.getDialog().isShowing());
        Screens.save(filter.getDialog(), "history-filter");
        assertTrue(filter.requireView().findViewById(R.id.chipGroup).getHeight() > 0);
        assertTrue(filter.requireView().findViewById(R.id.btnSubmit).getHeight() > 0);
    }
}
