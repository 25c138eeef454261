package com.app.syrolia.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.widget.EditText;

import app.api.Resource;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.google.gson.JsonArray;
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

/** A limit buy placed on the trade screen waits among the open orders, holding its cost, until it is cancelled; the trade tab refuses an order beyond the balance in words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("trader@example.com", "1000");

    /** Shows the trade tab (through the bottom navigation) and returns its screen. */
    public static TradeFragment openTrade(MainActivity activity) {
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.trade_navigation);
        ShadowLooper.idleMainLooper();
        return LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), TradeFragment.class);
    }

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
        assertEquals(0, StakeTestSupport.await(vm.getWallets(), w -> w != before).getAvailable("USDT").compareTo(new java.math.BigDecimal(1000)));
    }

    /** A cancel the server refuses (no such order: HTTP 400) is an error, not a cancelled row. */
    @Test
    public void aRefusedCancelIsAnError() throws Exception {
        TradeViewModel vm = StakeTestSupport.viewModel(TradeViewModel.class);
        vm.cancelOpenOrder("no-such-order", "buy", 0);
        Resource<Integer> refused = StakeTestSupport.await(vm.getCancelOrderStatus(), r -> true);
        assertEquals(Status.ERROR, refused.status);
        assertTrue(refused.message != null && !refused.message.isEmpty());
    }

    @Test
    public void anOrderBeyondTheBalanceIsRefusedInWords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TradeFragment trade = openTrade(main);
        waitFor(() -> trade.getViewModel().getPair() != null);
        trade.getBinding().edtPrice.setText("1000000");
        trade.getBinding().edtAmount.requestFocus();   // typed in the focused field, the amount fills the total
        trade.getBinding().edtAmount.setText("1000");
        trade.getBinding().btnSubmit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Screens.save(main, "trade_not_enough_balance");
        assertEquals("موجودی کافی نیست.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the start: the drawer prices TRX as the server does; limit buys typed key by key stand at the
     * server as typed; the balance line shows the balance on opening and after each order and cancel; a row cancels.
     */
    @Test
    public void theTradeTabPlacesAndCancelsAnOrder() throws Exception {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.trade_navigation).performClick();
        StakeTestSupport.settle();
        TradeFragment screen = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), TradeFragment.class);
        StakeTestSupport.waitFor(() -> !screen.getViewModel().getDepthItems().isEmpty());
        assertEquals(serverPrice("TRX_USDT"), pickPair(activity, screen, "TRX"));
        // the form as TradeFragmentObserver draws the side: the submit button names the coin, the balance line (untapped) the quote coin
        assertEquals("خرید TRX", screen.getBinding().btnSubmit.getText().toString());
        assertEquals("مقدار (TRX)", screen.getBinding().edtAmount.getHint().toString());   // TradeObserver2 names the pair's coins in the fields
        StakeTestSupport.waitFor(() -> "TRX_USDT".equals(screen.getBinding().txtSymbol.getText().toString()));   // TradeObserver3's header
        assertEquals("TRX", screen.getBinding().txtBase.getText().toString());
        assertTrue(((android.widget.TextView) screen.requireView().findViewById(R.id.lastPrice)).getText().length() > 0);
        StakeTestSupport.waitFor(() -> "1,000 USDT".equals(screen.getBinding().btnAvailable.getText().toString()));
        assertEquals("0.105 150 15.75", buy(screen, "0.105", "150"));
        StakeTestSupport.waitFor(() -> screen.openOrderAdapter.getItemCount() == 1);
        StakeTestSupport.waitFor(() -> "984.25 USDT".equals(screen.getBinding().btnAvailable.getText().toString()));
        assertEquals("سفارش‌های باز (1)", screen.getBinding().openOrdersCount.getText().toString());
        StakeTestSupport.settle();
        Screens.save(activity, "trade_order_placed");

        androidx.recyclerview.widget.RecyclerView rows = screen.requireView().findViewById(R.id.rvOpenOrder);
        rows.getChildAt(0).findViewById(R.id.btnCancel).performClick();
        StakeTestSupport.waitFor(() -> openOrders().size() == 0);
        StakeTestSupport.settle();
        // the cancelled order as TradeObserver draws it at once (not at the book's next 10 s reload): the row
        // gone, the count in the title, the empty view shown, no cancel-all; the balance back
        assertEquals(0, screen.openOrderAdapter.getItemCount());
        assertEquals("سفارش‌های باز (0)", screen.getBinding().openOrdersTitle.getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.getBinding().notFound.notFound.getVisibility());
        assertEquals(android.view.View.GONE, screen.getBinding().btnCancelAll.getVisibility());
        StakeTestSupport.waitFor(() -> "1,000 USDT".equals(screen.getBinding().btnAvailable.getText().toString()));
        Screens.save(activity, "trade_order_cancelled");

        // an amount below 1 on BTC_USDT, typed key by key ("0.0" stays while typing)
        pickPair(activity, screen, "BTC");
        assertEquals("60000 0.01 600", buy(screen, "60000", "0.01"));
        StakeTestSupport.waitFor(() -> "400 USDT".equals(screen.getBinding().btnAvailable.getText().toString()));
        Screens.save(activity, "trade_btc_order_placed");

        // the sell tab as TradeFragmentObserver draws it: the submit button and the balance line name the base coin
        screen.getBinding().txtSale.performClick();
        StakeTestSupport.settle();
        assertEquals("فروش BTC", screen.getBinding().btnSubmit.getText().toString());
        assertTrue(screen.getBinding().btnAvailable.getText().toString().endsWith(" BTC"));
        Screens.save(activity, "trade_sell_side");
    }

    /** Opens the market drawer's USDT page, taps the coin's row and returns the price that row showed. */
    private static String pickPair(MainActivity activity, TradeFragment screen, String coin) throws Exception {
        screen.getBinding().txtMarket.performClick();
        StakeTestSupport.settle();
        app.trade.TradeMarketsFragment drawer = LivePriceFragmentTest.find(screen.getChildFragmentManager().getFragments(), app.trade.TradeMarketsFragment.class);
        ((com.google.android.material.tabs.TabLayout) drawer.binding.thirdTextView).getTabAt(0).select();
        StakeTestSupport.settle();
        Screens.save(activity, "trade_drawer_usdt");
        android.view.View row = rowWith(drawer.requireView(), coin + " /");
        String price = ((android.widget.TextView) row.findViewById(R.id.txtPrice)).getText().toString();
        row.performClick();
        StakeTestSupport.waitFor(() -> (coin + "_USDT").equals(screen.getViewModel().getPair()));
        screen.getBinding().drawer.close();   // nothing closes it after a pick; closed to see the form
        StakeTestSupport.settle();
        return price;
    }

    /** The innermost list row (a RecyclerView's child) that shows a text starting with the given one. */
    private static android.view.View rowWith(android.view.View v, String start) {
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View child = ((android.view.ViewGroup) v).getChildAt(i), inner = rowWith(child, start);
            if (inner != null) return inner;
            if (v instanceof androidx.recyclerview.widget.RecyclerView && hasTextStarting(child, start)) return child;
        }
        return null;
    }

    private static boolean hasTextStarting(android.view.View v, String start) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().startsWith(start)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (hasTextStarting(((android.view.ViewGroup) v).getChildAt(i), start)) return true;
        }
        return false;
    }

    /** Types the text at the field's end one key at a time, as a user does (the screen rewrites the field after each key). */
    private static void type(EditText field, String text) {
        field.requestFocus();
        for (char key : text.toCharArray()) {
            field.getText().append(String.valueOf(key));
            ShadowLooper.idleMainLooper();
        }
    }

    /** The pair's price as the server's book gives it, written as the drawer writes a price. */
    private String serverPrice(String pair) throws java.io.IOException {
        String price = StakeTestSupport.get(stub.server, "v2/core/market/depth", null).getAsJsonObject("data").getAsJsonObject(pair).get("price").getAsString();
        return app.di.ViewUtils.formatNumber(new java.math.BigDecimal(price));
    }

    /**
     * Types a limit buy's price and amount key by key, submits it and returns the server's open order as "price amount",
     * then the total the form showed (at the pair's price decimals).
     */
    private String buy(TradeFragment screen, String price, String amount) throws InterruptedException {
        type(screen.getBinding().edtPrice, price);
        type(screen.getBinding().edtAmount, amount);
        String total = new java.math.BigDecimal(screen.getBinding().edtTotal.getText().toString().replace(",", "")).stripTrailingZeros().toPlainString();
        screen.getBinding().btnSubmit.performClick();
        StakeTestSupport.waitFor(() -> openOrders().size() == 1);
        com.google.gson.JsonObject o = openOrders().get(0).getAsJsonObject();
        return o.get("price").getAsString() + " " + o.get("amount").getAsString() + " " + total;
    }

    private JsonArray openOrders() {
        try {
            return StakeTestSupport.get(stub.server, "v2/market/orders/openorders/list", stub.token).getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
