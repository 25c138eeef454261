package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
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

/** Job 67: the staking history's "current" tab lists a running stake. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CurrentStakedHistoryViewModelTest {
    private StubServer server;
    private String token;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        token = StakeTestSupport.signIn(server, "current@example.com", "500");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRunningStakeIsListed() throws Exception {
        StakeTestSupport.post(server, "v2/users/wallets/stake/add", token, "id", "2", "amount", "100");
        CurrentStakedHistoryViewModel vm = StakeTestSupport.viewModel(CurrentStakedHistoryViewModel.class);
        Resource<StakedResponse> page = (Resource<StakedResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(Status.SUCCESS, page.status);
        assertEquals(1, page.data.getData().size());
        assertEquals("100", page.data.getData().get(0).getAmount());
        assertEquals("NEW", page.data.getData().get(0).getStatus());
    }
}
