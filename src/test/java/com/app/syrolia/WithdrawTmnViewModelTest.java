package com.app.syrolia;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.api.Resource;
import app.syrolia.ui.GetWithdrawTransactionCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toman withdraw screen asks the server for the fee of the amount typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawTmnViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("tmn@example.com", null);

    @Test
    public void theFeeOfTheTypedAmountArrives() throws Exception {
        WithdrawTmnViewModel vm = StakeTestSupport.viewModel(WithdrawTmnViewModel.class);
        // as AmountValidator does once the amount is at least the minimum (the coroutine sets LiveData values)
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> GetWithdrawTransactionCoroutineKt.getWithdrawTransactionCoroutine(vm, "20000000", c));
        Resource<Integer> fee = StakeTestSupport.await(vm.intResult, r -> true);
        assertEquals(Status.SUCCESS, fee.status);
        // 0.0001 of the amount, between the server's 1,000 and 4,000 toman
        assertEquals(Integer.valueOf(2000), fee.data);
    }
}
