package com.app.syrolia.fingerprint;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import core.ExchangeConfirmAction;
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

/** Job 72: the security center's single sign-on switch goes to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SecurityViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "sso@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSsoSwitchIsSaved() throws Exception {
        SecurityViewModel vm = StakeTestSupport.viewModel(SecurityViewModel.class);
        ExchangeConfirmAction off = new ExchangeConfirmAction(vm, 0, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> off.invoke(scope, c));

        assertEquals("sso_disabled", StakeTestSupport.await(vm.ssoState, r -> true).data.getMsg());
    }
}
