/*
 * Checks the currency list view model against the stub server rule. Asking for a coin's networks
 * first yields the symbol paired with its networks; after a deposit is registered on the server,
 * the same request yields a pending deposit on the refreshes flow. The paging source is also built
 * straight from the view model's database to check the keys pointing back to earlier pages.
 */
package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import androidx.paging.PagingSource;

import app.syrolia.ui.CoinPagingSource;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A coin chosen for deposit opens its networks, or, with a deposit still pending, that deposit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CurrencyListViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("coins@example.com", null);

    /** The first value of the flow once the view model has fetched the coin's networks. */
    @SuppressWarnings("unchecked")
    private static <T> T next(CurrencyListViewModel vm, Flow<?> flow, String symbol) throws Exception {
        // Collection starts on the IO dispatcher before fetchNetworks is called, so the first
        // value the fetch emits is the one captured.
        Deferred<?> first = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.first(flow, c));
        vm.fetchNetworks(symbol);
        // Polls until the deferred has finished; getCompleted then hands back its value without
        // suspending.
        waitFor(first::isCompleted);
        return (T) first.getCompleted();
    }

    @Test
    public void aChosenCoinOpensItsNetworksOrItsPendingDeposit() throws Exception {
        CurrencyListViewModel vm = WalletTestSupport.viewModel(CurrencyListViewModel.class);
        Pair<String, Networks> networks = next(vm, vm.getQueries(), "USDT");
        assertEquals("USDT", networks.getFirst());
        assertTrue(networks.getSecond().getNetworks().containsKey("TRC20"));

        // Registers a USDT deposit on TRC20 directly with the server, so the next fetch for USDT
        // meets a pending deposit and is read from the refreshes flow.
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/add", stub.token, "currency", "USDT", "network", "TRC20", "amount", "5");
        PendingNetwork pending = next(vm, vm.getRefreshes(), "USDT");
        assertEquals("USDT", pending.getCurrency());
    }

    @Test
    public void aLaterPageOfTheCoinListLeadsBackToThePageBeforeIt() throws Exception {
        CurrencyListViewModel vm = WalletTestSupport.viewModel(CurrencyListViewModel.class);
        CoinPagingSource source = new CoinPagingSource(vm.getAppDatabase(), "");
        PagingSource.LoadResult.Page<?, ?> first = (PagingSource.LoadResult.Page<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> source.load(new PagingSource.LoadParams.Refresh<>(1, 20, false), c));
        // Key 1 is the first page, so no earlier key exists.
        assertNull(first.getPrevKey());
        PagingSource.LoadResult.Page<?, ?> third = (PagingSource.LoadResult.Page<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> source.load(new PagingSource.LoadParams.Append<>(3, 20, false), c));
        // Appending key 3 points back to key 2: the previous key is the loaded key minus one.
        assertEquals(2, third.getPrevKey());
    }
}
