package com.app.syrolia.live.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 35: the coin zones of the live tab, each with its coins (v2/core/coins/zone/list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ZonesViewModelTest {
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
    public void theZonesArriveWithTheirCoins() throws Exception {
        ZonesViewModel vm = StakeTestSupport.viewModel(ZonesViewModel.class);
        Resource<ZonesResponse> result = StakeTestSupport.await(vm.zonesLiveData, r -> true);
        assertEquals(result.message, Status.SUCCESS, result.status);
        List<HotCoin> stablecoins = result.data.getZones().get("Stablecoins");
        assertTrue(stablecoins.stream().anyMatch(c -> c.getSymbol().equals("USDT")));
    }
}
