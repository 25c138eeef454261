package com.app.syrolia.history.gift;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 63: a referred user's fee kickback shows in the gift history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class GiftsViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    @SuppressWarnings("unchecked")
    public void aKickbackIsListedAsAGift() throws Exception {
        String referrer = StakeTestSupport.signIn(stub.server, "referrer@example.com", null);
        String code = StakeTestSupport.post(stub.server, "v2/users/referral/add", referrer, "rate", "4")
                .getAsJsonObject("data").get("code").getAsString();
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "friend@example.com", "password", "secret1", "ref", code);
        String token = StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "friend@example.com",
                "password", "secret1", "ref", code, "code", stub.server.lastCode()).getAsJsonObject("data").get("token").getAsString();
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/add", token, "currency", "USDT", "network", "TRC20", "amount", "100");
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/update", token, "currency", "USDT", "txid", "0xfeed");
        StakeTestSupport.post(stub.server, "v2/exchange/convert", token, "from", "USDT", "to", "BTC", "amount", "50");
        HistoryTestSupport.saveToken(token);

        GiftsViewModel vm = StakeTestSupport.viewModel(GiftsViewModel.class);
        Resource<GiftResponse> gifts = (Resource<GiftResponse>) StakeTestSupport.await(vm.filtered, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(Status.SUCCESS, gifts.status);
        assertEquals(1, gifts.data.getGifts().size());
        assertEquals("BTC", gifts.data.getGifts().get(0).getCurrency());
    }
}
