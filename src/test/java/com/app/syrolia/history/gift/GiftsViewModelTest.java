package com.app.syrolia.history.gift;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 63: a referred user's fee kickback shows in the gift history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class GiftsViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aKickbackIsListedAsAGift() throws Exception {
        String referrer = StakeTestSupport.signIn(server, "referrer@example.com", null);
        String code = StakeTestSupport.post(server, "v2/users/referral/add", referrer, "rate", "4")
                .getAsJsonObject("data").get("code").getAsString();
        StakeTestSupport.post(server, "v2/auth/registration", null, "email", "friend@example.com", "password", "secret1", "ref", code);
        String token = StakeTestSupport.post(server, "v2/auth/registration", null, "email", "friend@example.com",
                "password", "secret1", "ref", code, "code", server.lastCode()).getAsJsonObject("data").get("token").getAsString();
        StakeTestSupport.post(server, "v2/users/wallets/deposit/add", token, "currency", "USDT", "network", "TRC20", "amount", "100");
        StakeTestSupport.post(server, "v2/users/wallets/deposit/update", token, "currency", "USDT", "txid", "0xfeed");
        StakeTestSupport.post(server, "v2/exchange/convert", token, "from", "USDT", "to", "BTC", "amount", "50");
        HistoryTestSupport.saveToken(token);

        GiftsViewModel vm = StakeTestSupport.viewModel(GiftsViewModel.class);
        Resource<GiftResponse> gifts = (Resource<GiftResponse>) StakeTestSupport.await(vm.filtered, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(Status.SUCCESS, gifts.status);
        assertEquals(1, gifts.data.getGifts().size());
        assertEquals("BTC", gifts.data.getGifts().get(0).getCurrency());
    }
}
