package com.app.syrolia.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.di.ApiConfig;
import app.withdraw.WithdrawCoroutineKt;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 50: a crypto withdraw on a chosen network is sent, and the server mails its confirmation code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "withdraw@example.com", "25");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWithdrawOnTheChosenNetworkIsSent() throws Exception {
        WithdrawViewModel vm = WalletTestSupport.viewModel(WithdrawViewModel.class, "symbol", "USDT");
        Map<String, AddWithdraw> networks = StakeTestSupport.await(vm.getWithdraws(), m -> m.containsKey("TRC20"));
        vm.getSelectedNetwork().setValue(Collections.singletonMap("TRC20", networks.get("TRC20")));

        WithdrawCoroutineKt.withdrawCoroutine(vm, "10", "T" + "A".repeat(33), "");
        Resource<Response> sent = StakeTestSupport.await(vm.getWithdrawResult(), r -> true);
        assertEquals(sent.message, Status.SUCCESS, sent.status);
        assertTrue(server.lastCode() != null);
    }
}
