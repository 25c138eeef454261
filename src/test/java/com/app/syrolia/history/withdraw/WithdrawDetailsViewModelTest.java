/*
 * Requests a 20 USDT withdrawal on TRC20 through the stub server and lists it through the withdraw
 * list view model. It then builds the details view model with the listed Withdraw object itself as
 * the "withdraw" entry. The cancel block runs in a blocking coroutine, and its result is awaited
 * on cancelResult. The list is then refreshed by setting its own filter again, until a newer
 * result shows the withdrawal as "canceled".
 */
package com.app.syrolia.history.withdraw;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.Withdraw;
import com.app.syrolia.withdraw.WithdrawsResponse;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import withdrawhistory.CancelWithdrawBlock;

/** A pending withdrawal is listed, and its details screen's cancel cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawDetailsViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("withdraws@example.com", "500");
    private WithdrawDetailsViewModel details;

    @After
    public void tearDown() {
        if (details != null) details.stopTimer();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aListedPendingWithdrawalIsCancelled() throws Exception {
        StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/add", stub.token, "currency", "USDT", "network", "TRC20",
                "amount", "20", "address", "T" + "1".repeat(33));
        WithdrawListViewModel list = StakeTestSupport.viewModel(WithdrawListViewModel.class);
        Resource<WithdrawsResponse> listed = (Resource<WithdrawsResponse>) StakeTestSupport.await(list.withdraws, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(1, listed.data.getWithdraws().size());
        Withdraw withdraw = listed.data.getWithdraws().get(0);
        // A fresh withdrawal reads "confirming", the state from which the test cancels it.
        assertEquals("confirming", withdraw.getStatus());

        details = HistoryTestSupport.viewModel(WithdrawDetailsViewModel.class, Collections.singletonMap("withdraw", withdraw));
        // The block is a coroutine body that takes the view model; runBlocking runs it to
        // completion on the test thread before cancelResult is awaited.
        CancelWithdrawBlock cancel = new CancelWithdrawBlock(details, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cancel.invoke(scope, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(details.cancelResult, r -> r.status != Status.LOADING).status);

        // MutableLiveData.setValue dispatches even an unchanged value, so setting the filter to
        // itself makes the list reload; the identity check below keeps the old result from
        // passing.
        list.filter.setValue(list.filter.getValue());
        Resource<WithdrawsResponse> after = (Resource<WithdrawsResponse>) StakeTestSupport.await(list.withdraws, r -> r != listed && ((Resource<?>) r).status != Status.LOADING);
        assertEquals("canceled", after.data.getWithdraws().get(0).getStatus());
    }
}
