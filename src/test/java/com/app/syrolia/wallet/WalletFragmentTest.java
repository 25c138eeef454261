package com.app.syrolia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickRow;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.SharedFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import ui.deposit.DepositListFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 44 on the screen: a signed-in user's wallet tab opens and its chart gets the holdings; job 47: a deposit on a shared address from the wallet tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("wallettab@example.com", "100");

    @After
    public void tearDown() {
        G.networkAvailable = true;
    }

    @Test
    public void theWalletTabShowsTheHoldingsChart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.wallet_navigation);
        ShadowLooper.idleMainLooper();
        WalletFragment wallet = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WalletFragment.class);
        assertNotNull(wallet);
        PieChart chart = wallet.getView().findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        assertNotNull(chart.getData());
        assertTrue(chart.getData().getDataSet().getEntryCount() > 0);
    }

    @Test
    public void aSharedAddressDepositIsConfirmedWithItsTxid() throws Exception {
        WalletTestSupport.guideSeen(true);
        MainActivity activity = WalletTestSupport.openDeposit("USDT", "BEP20", "deposit-47-networks");
        SharedFragment shared = shown(activity, SharedFragment.class);
        type(shared, R.id.edtValue, "35");
        click(shared, R.id.btnSubmit);

        DepositConfirmFragment confirm = shown(activity, DepositConfirmFragment.class);
        save(activity, confirm, "deposit-47-confirm");
        type(confirm, R.id.edtTxid, "0xdeadbeef47");
        click(confirm, R.id.btnSubmit);
        // the server has the txid, and the wallet's history lists the deposit
        JsonObject sent = StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/list", stub.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("35", sent.get("amount").getAsString());
        assertEquals("0xdeadbeef47", sent.get("txid").getAsString());
        click(WalletTestSupport.backToWallet(activity), R.id.btnHistory);
        DepositListFragment history = shown(activity, DepositListFragment.class);
        RecyclerView listed = history.requireView().findViewById(R.id.rvDeposit);
        clickRow(listed, "35");
        save(activity, history, "deposit-47-history");
        assertTrue(WalletTestSupport.shows(activity.getWindow().getDecorView(), "0xdeadbeef47"));
    }
}
