package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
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

/** Job 28: a new mobile number gets an SMS code, and the code confirms the change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ChangeMobileViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "mobile@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSmsCodeConfirmsTheNewNumber() throws Exception {
        ChangeMobileViewModel vm = StakeTestSupport.viewModel(ChangeMobileViewModel.class);
        vm.sendChangeMobileVerificationCode("09351234567");
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.verificationStatus, r -> true).status);

        String code = server.lastCode();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.verifyCode(code, c));

        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.changeStatus, r -> true).status);
    }
}
