package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 66: subscribing to a staking plan from the subscribe sheet's view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakeSubscribeViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "subscriber@example.com", "500");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSubscriptionIsAccepted() throws Exception {
        StakeSubscribeViewModel vm = StakeTestSupport.viewModel(StakeSubscribeViewModel.class);
        vm.addStake("1", "20");
        Map<String, String> outcome = StakeTestSupport.await(vm.getSubscribeLiveData(), m -> true);
        assertEquals("stake_added", outcome.get("message"));
        assertEquals("1", outcome.get("id"));
    }

    @Test
    public void theAmountTheSheetFillsWithTheStepSizesDecimalsIsAccepted() throws Exception {
        // "All" fills the free balance with stepSize decimal places (plan 2: "2")
        StakeSubscribeViewModel vm = StakeTestSupport.viewModel(StakeSubscribeViewModel.class);
        vm.addStake("2", new java.math.BigDecimal("55.5").setScale(2).toString());
        Map<String, String> outcome = StakeTestSupport.await(vm.getSubscribeLiveData(), m -> true);
        assertEquals(outcome.get("message"), "1", outcome.get("id"));
    }
}
