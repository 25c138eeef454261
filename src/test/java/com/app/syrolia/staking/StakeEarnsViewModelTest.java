package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 67: the staking history's earnings tab, with its "paid" filter chip (Status.OK). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakeEarnsViewModelTest {
    private StubServer server;
    private String token;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        token = StakeTestSupport.signIn(server, "earner@example.com", "500");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePaidInterestIsListedUnderThePaidChip() throws Exception {
        StakeTestSupport.post(server, "v2/users/wallets/stake/add", token, "id", "1", "amount", "30");
        server.advanceClock(Duration.ofDays(3));  // the flexible plan pays from the next day on
        StakeEarnsViewModel vm = StakeTestSupport.viewModel(StakeEarnsViewModel.class);
        vm.filter.setValue(new Filter(com.app.syrolia.bank.Status.OK, null, null, null, null, null));
        Resource<EarnsResponse> page = (Resource<EarnsResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(Status.SUCCESS, page.status);
        assertFalse(page.data.getData().isEmpty());
        assertEquals("USDT", page.data.getData().get(0).getCurrency());
    }
}
