package com.app.syrolia.wallet;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
import app.wallet.ui.BalanceActionsKt;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 45: pulling the single-asset page reloads that coin's balance from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class BalanceViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "balance@example.com", "25");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pullToRefreshReloadsTheCoinsBalance() throws Exception {
        // opened from the wallet list before the deposit showed up there
        BalanceItem shown = new BalanceItem("USDT", "Tether", "0", "1", 0.0, 0.0, null);
        BalanceViewModel vm = WalletTestSupport.viewModel(BalanceViewModel.class, "balance", shown);
        BalanceActionsKt.refresh(vm);
        BalanceItem fresh = StakeTestSupport.await(vm.selectedBalance, b -> true);
        assertEquals("USDT", fresh.getSymbol());
        assertEquals("25", fresh.getAmount());
    }
}
