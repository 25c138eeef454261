package com.app.syrolia.history.withdraw;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.Withdraw;
import com.app.syrolia.withdraw.WithdrawsResponse;
import com.google.firebase.FirebaseApp;

import java.util.Collections;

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
import withdrawhistory.CancelWithdrawBlock;

/** Job 60: a pending withdrawal is listed, and its details screen's cancel cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawDetailsViewModelTest {
    private StubServer server;
    private String token;
    private WithdrawDetailsViewModel details;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        token = StakeTestSupport.signIn(server, "withdraws@example.com", "500");
    }

    @After
    public void stopServer() {
        if (details != null) details.stopTimer();
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aListedPendingWithdrawalIsCancelled() throws Exception {
        StakeTestSupport.post(server, "v2/users/wallets/withdraw/add", token, "currency", "USDT", "network", "TRC20",
                "amount", "20", "address", "T" + "1".repeat(33));
        WithdrawListViewModel list = StakeTestSupport.viewModel(WithdrawListViewModel.class);
        Resource<WithdrawsResponse> listed = (Resource<WithdrawsResponse>) StakeTestSupport.await(list.withdraws, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(1, listed.data.getWithdraws().size());
        Withdraw withdraw = listed.data.getWithdraws().get(0);
        assertEquals("pending", withdraw.getStatus());

        details = HistoryTestSupport.viewModel(WithdrawDetailsViewModel.class, Collections.singletonMap("withdraw", withdraw));
        CancelWithdrawBlock cancel = new CancelWithdrawBlock(details, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cancel.invoke(scope, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(details.cancelResult, r -> r.status != Status.LOADING).status);

        list.filter.setValue(list.filter.getValue());
        Resource<WithdrawsResponse> after = (Resource<WithdrawsResponse>) StakeTestSupport.await(list.withdraws, r -> r != listed && ((Resource<?>) r).status != Status.LOADING);
        assertEquals("canceled", after.data.getWithdraws().get(0).getStatus());
    }
}
