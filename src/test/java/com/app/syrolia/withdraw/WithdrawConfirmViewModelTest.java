package com.app.syrolia.withdraw;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.api.Resource;
import app.withdraw.ConfirmWithdrawCoroutineKt;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.WalletTestSupport;
import com.app.syrolia.wallet.WalletViewModel;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 54: a pending withdraw is confirmed with the code the server mailed; it leaves the balance and shows in history as done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class WithdrawConfirmViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("confirm@example.com", "25");
    private String id;

    @Before
    public void setUp() throws Exception {
        id = StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/add", stub.token, "currency", "USDT", "amount", "10",
                "network", "TRC20", "address", "T" + "A".repeat(33)).get("data").getAsString();
    }

    @Test
    public void theMailedCodeConfirmsTheWithdraw() throws Exception {
        WithdrawConfirmViewModel vm = WalletTestSupport.viewModel(WithdrawConfirmViewModel.class, "secretKey", id);
        String code = stub.server.lastCode();
        // as WithdrawConfirmFragment's submit does (the coroutine sets LiveData values)
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> ConfirmWithdrawCoroutineKt.confirmWithdrawCoroutine(vm, code, "", c));
        Resource<Response> confirmed = StakeTestSupport.await(vm.getTransactionResult(), r -> true);
        vm.stopCountdown();
        assertEquals(confirmed.message, Status.SUCCESS, confirmed.status);

        // the sent withdrawal has left the balance and is listed as done
        WalletViewModel wallet = StakeTestSupport.viewModel(WalletViewModel.class);
        List<BalanceItem> items = StakeTestSupport.await(wallet.balances, l -> l.stream().anyMatch(b -> b.getSymbol().equals("USDT")));
        assertEquals("15", items.stream().filter(b -> b.getSymbol().equals("USDT")).findFirst().get().getAmount());
        WithdrawListViewModel list = StakeTestSupport.viewModel(WithdrawListViewModel.class);
        Resource<?> listed = (Resource<?>) StakeTestSupport.await(list.withdraws, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals("done", ((WithdrawsResponse) listed.data).getWithdraws().get(0).getStatus());
    }
}
