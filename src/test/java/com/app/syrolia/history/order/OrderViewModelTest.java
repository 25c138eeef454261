/*
 * Places a sell limit order on the USDT_TMN market through the stub server and keeps the id the
 * server returns. The test then checks that the orders view model lists exactly that order with
 * the status "open". It also builds the order page's view model with the same id under "orderId"
 * and checks that it loads that order successfully.
 */
package com.app.syrolia.history.order;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An open limit order is in the order history, and its order page loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class OrderViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("orders@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void anOpenOrderIsListedAndLoaded() throws Exception {
        // The reply's data field is the bare order id, read with getAsString; it is the one value
        // that links the list check to the page check.
        String id = StakeTestSupport.post(stub.server, "v2/market/orders/sell", stub.token, "market", "USDT_TMN", "amount", "10",
                "price", "999999999").get("data").getAsString();
        OrdersViewModel list = StakeTestSupport.viewModel(OrdersViewModel.class);
        Resource<OrderResponse> listed = (Resource<OrderResponse>) StakeTestSupport.await(list.filtered, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(1, listed.data.getOrders().size());
        assertEquals(id, listed.data.getOrders().get(0).getId());
        assertEquals("open", listed.data.getOrders().get(0).getStatus());

        // The id goes in as the "orderId" saved-state entry, the way a navigation argument would
        // arrive.
        OrderViewModel order = HistoryTestSupport.viewModel(OrderViewModel.class, Collections.singletonMap("orderId", id));
        Resource<OrderInfoResponse> page = StakeTestSupport.await(order.orderInfoResult, r -> r.status != Status.LOADING);
        assertEquals(Status.SUCCESS, page.status);
        assertEquals(id, page.data.getData().getInfo().getId());
    }
}
