package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.ApiConfig;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.firebase.FirebaseApp;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Job 46: a coin chosen for deposit opens its networks, or, with a deposit still pending, that deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CurrencyListViewModelTest {
    private StubServer server;
    private String token;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        token = StakeTestSupport.signIn(server, "coins@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The first value of the flow once the view model has fetched the coin's networks. */
    @SuppressWarnings("unchecked")
    private static <T> T next(CurrencyListViewModel vm, Flow<?> flow, String symbol) throws Exception {
        Deferred<?> first = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.first(flow, c));
        vm.fetchNetworks(symbol);
        for (long end = System.currentTimeMillis() + 10_000; !first.isCompleted() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        return (T) first.getCompleted();
    }

    @Test
    public void aChosenCoinOpensItsNetworksOrItsPendingDeposit() throws Exception {
        CurrencyListViewModel vm = WalletTestSupport.viewModel(CurrencyListViewModel.class);
        Pair<String, Networks> networks = next(vm, vm.getQueries(), "USDT");
        assertEquals("USDT", networks.getFirst());
        assertTrue(networks.getSecond().getNetworks().containsKey("TRC20"));

        StakeTestSupport.post(server, "v2/users/wallets/deposit/add", token, "currency", "USDT", "network", "TRC20", "amount", "5");
        PendingNetwork pending = next(vm, vm.getRefreshes(), "USDT");
        assertEquals("USDT", pending.getCurrency());
    }
}
