package com.app.syrolia.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Balance;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 37: a limit buy placed on the trade screen waits among the open orders, holding its cost, until it is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class TradeViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("trader@example.com", "100");

    @Test
    public void aLimitBuyBelowTheBookIsOpenThenCancelled() throws Exception {
        TradeViewModel vm = StakeTestSupport.viewModel(TradeViewModel.class);
        vm.updateValues("TRX_USDT");
        StakeTestSupport.await(vm.pair, "TRX_USDT"::equals);
        vm.submitOrder("0.01", "", "100", "");
        Resource<?> placed = StakeTestSupport.await(vm.getPostOrderStatus(), r -> true);
        assertEquals(placed.message, Status.SUCCESS, placed.status);

        vm.getOpenOrders();
        List<OpenOrder> open = StakeTestSupport.await(vm.getOpenOrderItems(), l -> !l.isEmpty());
        assertEquals(1, open.size());
        assertEquals("TRX_USDT", open.get(0).getMarket());
        assertEquals("buy", open.get(0).getSide());
        // the order holds what it would spend: 100 TRX at 0.01 USDT
        vm.updateWallets();
        assertEquals(0, StakeTestSupport.await(vm.getWallets(), w -> true).getBlocked("USDT").compareTo(java.math.BigDecimal.ONE));

        vm.cancelOpenOrder(open.get(0).getId(), open.get(0).getSide(), 0);
        Resource<Integer> cancelled = StakeTestSupport.await(vm.getCancelOrderStatus(), r -> true);
        assertEquals(Status.SUCCESS, cancelled.status);
        vm.getOpenOrders();
        assertTrue(StakeTestSupport.await(vm.getOpenOrderItems(), List::isEmpty).isEmpty());
        Balance before = vm.getWallets().getValue();
        vm.updateWallets();
        assertEquals(0, StakeTestSupport.await(vm.getWallets(), w -> w != before).getAvailable("USDT").compareTo(new java.math.BigDecimal(100)));
    }
}
