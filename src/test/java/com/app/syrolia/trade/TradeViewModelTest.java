package com.app.syrolia.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import app.api.Resource;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Balance;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 37: a limit buy placed on the trade screen waits among the open orders, holding its cost, until it is cancelled; the trade tab refuses an order beyond the balance in words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void anOrderBeyondTheBalanceIsRefusedInWords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.trade_navigation);
        ShadowLooper.idleMainLooper();
        TradeFragment trade = LivePriceFragmentTest.find(main.getSupportFragmentManager().getFragments(), TradeFragment.class);
        waitFor(() -> trade.getViewModel().getPair() != null);
        trade.getBinding().edtPrice.setText("1000000");
        trade.getBinding().edtAmount.requestFocus();   // typed in the focused field, the amount fills the total
        trade.getBinding().edtAmount.setText("1000");
        trade.getBinding().btnSubmit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Screens.save(main, "trade_not_enough_balance");
        assertEquals("موجودی کافی نیست.", ShadowToast.getTextOfLatestToast());
    }
}
