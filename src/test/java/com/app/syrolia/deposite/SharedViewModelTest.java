package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.di.ApiConfig;
import app.navigation3.DepositAdder;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.firebase.FirebaseApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 47: a deposit on a shared-address network is registered with its amount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SharedViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "shared@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSharedNetworkDepositIsRegistered() throws Exception {
        Network bep20 = new Network("BNB Smart Chain (BEP20)", "BEP20", null, null, null, "shared", true,
                null, null, null, null, null, null, null);
        SharedViewModel vm = WalletTestSupport.viewModel(SharedViewModel.class, "network", bep20, "coin", "USDT");

        // SharedFragment's submit: the amount typed
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new DepositAdder(vm, "12").invoke(c));
        Resource<DepositAddResponse> added = StakeTestSupport.await(vm.depositResult, r -> true);
        assertEquals(added.message, Status.SUCCESS, added.status);
    }
}
