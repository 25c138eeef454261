/*
 * Drives the whole app under Robolectric against the stub server of StakeServerRule, whose user
 * starts with 100, and compares what the wallet screens draw with what the same server endpoints
 * return. openWallet opens the tab and waits for its balance rows. The first two tests then check
 * the pie chart, the asset pages in toman and tether, and the hidden-values toggle. The last two
 * reach a shared-address deposit's confirm page through openConfirm and check an accepted txid and
 * a refused one. G's static fields outlive a single test, so tests set showNewUserGuide
 * themselves, tearDown resets isGuest, and the currency tests end on the toman button.
 */
package com.app.syrolia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickRow;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewUtils;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.SharedFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import ui.deposit.DepositListFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** On the screen: a signed-in user's wallet tab shows the holdings chart and the balances, and a tap on a balance opens its asset page; a deposit on a shared address from the wallet tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("wallettab@example.com", "100");

    @After
    public void tearDown() {
        // G.isGuest is static, so whatever a test leaves in it would carry into the next test in
        // the same process.
        G.isGuest = true;
    }

    /** The wallet tab, opened by a tap on its item of the bottom bar, once its balances are listed. */
    public static WalletFragment openWallet(MainActivity activity) throws Exception {
        activity.findViewById(R.id.wallet_navigation).performClick();
        settle();
        WalletFragment wallet = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WalletFragment.class);
        assertNotNull(wallet);
        // The balances arrive asynchronously from the stub, so the wait lasts until the adapter
        // holds items. The second settle then lets the rows lay out.
        waitFor(() -> wallet.getBalanceAdapter().getItemCount() > 0);
        settle();
        return wallet;
    }

    @Test
    public void theWalletTabShowsTheHoldingsAndOpensAnAsset() throws Exception {
        G.showNewUserGuide = false;
        // Converting 20 of the user's USDT into BTC before the app starts gives the chart and the
        // list a second coin, and gives the later steps a BTC row to tap.
        StakeTestSupport.post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "BTC", "amount", "20");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFragment wallet = openWallet(activity);
        PieChart chart = wallet.getView().findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        assertTrue(chart.getData().getDataSet().getEntryCount() > 0);
        Screens.save(activity, "wallet");
        // The pie shows a slice per held coin in its colour; the toman's price is rounded
        android.graphics.Bitmap pie = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(pie));
        for (int color : chart.getData().getDataSet().getColors()) assertTrue(Integer.toHexString(color), pixels(pie, color) > 0);
        // row matches text by containment, so the rounded price may sit anywhere in a row's text.
        assertNotNull(WalletTestSupport.row(wallet.requireView().findViewById(R.id.rvBalances), "$0.00001667"));

        assertTrue(chart.getHeight() > 0);
        TextView total = wallet.getView().findViewById(R.id.txtTotal);
        assertTrue(total.isShown() && total.getHeight() > 0 && total.getText().length() > 0);
        RecyclerView balances = wallet.getView().findViewById(R.id.rvBalances);
        assertTrue(balances.getHeight() > 0);
        View btcRow = null;
        // Only the children the RecyclerView has laid out are scanned, and rows without height are
        // skipped. If several rows show BTC, the last one wins.
        for (int i = 0; i < balances.getChildCount(); i++) {
            View row = balances.getChildAt(i);
            if (row.getHeight() > 0 && WalletTestSupport.shows(row, "BTC")) btcRow = row;
        }
        assertNotNull("a BTC row with a size", btcRow);

        btcRow.performClick();
        settle();
        // The asset page replaces the wallet inside the nav host, so it is looked up as that
        // host's primary navigation fragment.
        Fragment shown = ((NavHostFragment) wallet.getParentFragment()).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof BalanceFragment);
        Screens.save(activity, "wallet-asset");
        TextView symbol = shown.requireView().findViewById(R.id.txtSymbol);
        assertEquals("BTC", symbol.getText().toString());
        assertTrue(symbol.getHeight() > 0);
        assertAssetValues(shown, "BTC");
        Screens.save(activity, "wallet-btc");
        // backToWallet pops the asset page through another tab. The same pages are then checked
        // for USDT.
        clickRow(WalletTestSupport.backToWallet(activity).requireView().findViewById(R.id.rvBalances), "USDT");
        assertAssetValues(shown(activity, BalanceFragment.class), "USDT");
        Screens.save(activity, "wallet-usdt");
        WalletFragment again = WalletTestSupport.backToWallet(activity);
        // After the tether button, assertAssetValues stops multiplying by the toman rate, because
        // it reads G.displayCurrency.
        click(again, R.id.btnBalanceUSDT);
        clickRow(again.requireView().findViewById(R.id.rvBalances), "BTC");
        assertAssetValues(shown(activity, BalanceFragment.class), "BTC");
        Screens.save(activity, "wallet-btc-tether");
        // Ends on the toman button after switching to tether.
        click(WalletTestSupport.backToWallet(activity), R.id.btnBalanceTMN);
    }

    /** The asset page's total is the server's balance, its value that balance at the server's prices in toman or (the tether view) tether. */
    private void assertAssetValues(Fragment page, String symbol) throws Exception {
        // The expected worth is amount times the coin's price (under its lower-case symbol), times
        // the "D" entry only while the display is in toman. For example, an amount of 2 at a price
        // of 3 with D at 10 gives 60 in toman and 6 in tether.
        JsonObject prices = StakeTestSupport.get(stub.server, "v2/core/coins/price", null).getAsJsonObject("data");
        BigDecimal amount = StakeTestSupport.get(stub.server, "v2/users/wallets/balances", stub.token)
                .getAsJsonObject("data").getAsJsonObject("balance").get(symbol).getAsBigDecimal();
        double worth = amount.doubleValue() * prices.get(symbol.toLowerCase()).getAsDouble() * (G.displayCurrency.equals("TMN") ? prices.get("D").getAsDouble() : 1);
        TextView total = page.requireView().findViewById(R.id.txtAmount);
        waitFor(() -> total.getText().length() > 0);
        // Expected texts go through the app's own ViewUtils formatters, so the test and the screen
        // agree on separators and rounding.
        assertEquals(ViewUtils.formatAmount(amount), total.getText().toString());
        assertEquals(ViewUtils.formatPrice(worth), ((TextView) page.requireView().findViewById(R.id.txtTotalTmn)).getText().toString());
        // each market tile shows its market's price
        RecyclerView tiles = page.requireView().findViewById(R.id.rvMarkets);
        // The market list is an object keyed by quote coin, each key holding an array of markets.
        // Every market of this coin, under any quote, needs a tile that shows its formatted price.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> quote : StakeTestSupport.get(stub.server, "v2/core/market/list", stub.token).getAsJsonObject("data").entrySet())
            for (com.google.gson.JsonElement market : quote.getValue().getAsJsonArray())
                if (market.getAsJsonObject().get("symbol").getAsString().equals(symbol))
                    assertNotNull(WalletTestSupport.row(tiles, ViewUtils.formatNumber(market.getAsJsonObject().get("price").getAsBigDecimal())));
    }

    /**
     * Counts pixels exactly equal to the colour by scanning the whole bitmap once per call.
     */
    private static int pixels(android.graphics.Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    /** Whether the wallet's show-values label ends with this eye icon. */
    private static boolean eye(WalletFragment wallet, int icon) {
        TextView label = wallet.requireView().findViewById(R.id.txtShowValues);
        // Index 2 of the relative compound drawables is the end slot. The shadow reports which
        // resource that drawable was inflated from.
        return org.robolectric.Shadows.shadowOf(label.getCompoundDrawablesRelative()[2]).getCreatedFromResId() == icon;
    }

    /** The eye is open while values show and crossed while hidden; hiding the values masks the total as well as the rows; under USDT every row is in tether (the user's 100 USDT). */
    @Test
    public void hiddenValuesMaskTheTotalAndUsdtShowsEveryRowInTether() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletFragment wallet = openWallet(activity);
        TextView total = wallet.requireView().findViewById(R.id.txtTotal);
        RecyclerView balances = wallet.requireView().findViewById(R.id.rvBalances);
        assertTrue("open eye while values show", eye(wallet, R.drawable.ic_eye_small));
        // One tap hides the values, and the second tap further down shows them again before the
        // currency switch.
        click(wallet, R.id.txtShowValues);
        assertTrue("crossed eye while values are hidden", eye(wallet, R.drawable.ic_eye_off_small));
        assertEquals(activity.getString(R.string.hidden), total.getText().toString());
        assertNotNull(WalletTestSupport.row(balances, activity.getString(R.string.hidden)));
        Screens.save(activity, "wallet-hidden");

        click(wallet, R.id.txtShowValues);
        click(wallet, R.id.btnBalanceUSDT);
        // In tether, the total is exactly the user's 100 USDT, the only holding in this test.
        waitFor(() -> total.getText().toString().equals("100"));
        // Every row's total must end with the same suffix that the 100 USDT row carries.
        assertNotNull(WalletTestSupport.row(balances, "100 \u062a\u062a\u0631"));
        for (int i = 0; i < balances.getChildCount(); i++) {
            String row = ((TextView) balances.getChildAt(i).findViewById(R.id.txtTotal)).getText().toString();
            assertTrue(row, row.endsWith(" \u062a\u062a\u0631"));
        }
        Screens.save(activity, "wallet-rows-usdt");
        click(wallet, R.id.btnBalanceTMN);
    }

    @Test
    public void aSharedAddressDepositIsConfirmedWithItsTxid() throws Exception {
        // openConfirm has already submitted 35 USDT on a BEP20 shared address, so the confirm page
        // is next.
        MainActivity activity = openConfirm();

        DepositConfirmFragment confirm = shown(activity, DepositConfirmFragment.class);
        save(activity, confirm, "deposit-confirm");
        type(confirm, R.id.edtTxid, "0xdeadbeef47");
        click(confirm, R.id.btnSubmit);
        // the server has the txid (once the request is through), and the wallet's history lists the deposit
        JsonObject[] sent = new JsonObject[1];
        StakeTestSupport.waitFor(() -> {
            try {
                sent[0] = StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/list", stub.token).getAsJsonArray("data").get(0).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return sent[0].get("txid") != null && !sent[0].get("txid").isJsonNull();
        });
        // 35 is the value typed on the shared page in openConfirm.
        assertEquals("35", sent[0].get("amount").getAsString());
        assertEquals("0xdeadbeef47", sent[0].get("txid").getAsString());
        click(WalletTestSupport.backToWallet(activity), R.id.btnHistory);
        DepositListFragment history = shown(activity, DepositListFragment.class);
        RecyclerView listed = history.requireView().findViewById(R.id.rvDeposit);
        // The row is found by its "35" amount and tapped. Then the whole window is searched, so
        // the txid counts wherever its details appear.
        clickRow(listed, "35");
        save(activity, history, "deposit-history");
        assertTrue(WalletTestSupport.shows(activity.getWindow().getDecorView(), "0xdeadbeef47"));
    }

    @Test
    public void aTxidTheServerRefusesIsToldOnTheConfirmPage() throws Exception {
        MainActivity activity = openConfirm();
        DepositConfirmFragment confirm = shown(activity, DepositConfirmFragment.class);
        // the request is cancelled meanwhile (from another device), so the server refuses the txid
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/update", stub.token, "currency", "USDT", "cancel", "true");
        type(confirm, R.id.edtTxid, "0xdeadbeef48");
        click(confirm, R.id.btnSubmit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // assertSame requires the very same confirm instance to stay shown, so the refusal must
        // not navigate away or rebuild the page.
        assertSame(confirm, shown(activity, DepositConfirmFragment.class));
        save(activity, confirm, "deposit-confirm-refused");
    }

    /** Opens the confirm page of a 35 USDT deposit to a shared BEP20 address; returns its activity. */
    private static MainActivity openConfirm() throws Exception {
        // The seen flag is stored in the app's persisted settings, which outlive one test, so each
        // deposit test sets it explicitly.
        WalletTestSupport.guideSeen(true);
        MainActivity activity = WalletTestSupport.openDeposit("USDT", "BEP20", "deposit-networks");
        SharedFragment shared = shown(activity, SharedFragment.class);
        // type sets the whole text at once, not key by key.
        type(shared, R.id.edtValue, "35");
        click(shared, R.id.btnSubmit);
        return activity;
    }
}
