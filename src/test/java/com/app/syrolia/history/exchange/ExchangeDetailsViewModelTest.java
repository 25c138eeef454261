/*
 * Posts a conversion of 20 USDT to BTC straight to the stub server, then reads the exchange list
 * through its view model and takes the single listed exchange. It then builds the details view
 * model through HistoryTestSupport, passing that exchange's id as the "id" saved-state entry. The
 * details must show both coin symbols and the source amount as posted, so the list and the details
 * agree on one record.
 */
package com.app.syrolia.history.exchange;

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

/** A conversion shows in the exchange history, and its details page loads both sides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ExchangeDetailsViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("exchanges@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void aConversionIsListedWithItsDetails() throws Exception {
        // The conversion reaches the server before either view model exists, so each one sees it
        // on its first load.
        StakeTestSupport.post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "BTC", "amount", "20");
        ExchangeListViewModel list = StakeTestSupport.viewModel(ExchangeListViewModel.class);
        Resource<ExchangeResponse> listed = (Resource<ExchangeResponse>) StakeTestSupport.await(list.filteredResults, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(1, listed.data.getExchanges().size());
        Exchange exchange = listed.data.getExchanges().get(0);
        assertEquals("USDT", exchange.getFromCoin());

        // The id is placed in a SavedStateHandle under the key "id", so the view model finds it
        // the way it would find a navigation argument.
        ExchangeDetailsViewModel details = HistoryTestSupport.viewModel(ExchangeDetailsViewModel.class, Collections.singletonMap("id", exchange.getId()));
        Resource<ExchangeDetailsResponse> page = StakeTestSupport.await(details.detailsState, r -> r.status != Status.LOADING);
        assertEquals(Status.SUCCESS, page.status);
        assertEquals("USDT", page.data.getDetails().getFrom().getSymbol());
        assertEquals("BTC", page.data.getDetails().getTo().getSymbol());
        // The amount is compared as the exact string "20", so any formatting that changes the text
        // fails the check.
        assertEquals("20", page.data.getDetails().getFrom().getAmount());
    }
}
