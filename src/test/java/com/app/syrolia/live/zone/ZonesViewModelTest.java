package com.app.syrolia.live.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 35: the coin zones of the live tab, each with its coins (v2/core/coins/zone/list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ZonesViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theZonesArriveWithTheirCoins() throws Exception {
        ZonesViewModel vm = StakeTestSupport.viewModel(ZonesViewModel.class);
        Resource<ZonesResponse> result = StakeTestSupport.await(vm.zonesLiveData, r -> true);
        assertEquals(result.message, Status.SUCCESS, result.status);
        List<HotCoin> stablecoins = result.data.getZones().get("Stablecoins");
        assertTrue(stablecoins.stream().anyMatch(c -> c.getSymbol().equals("USDT")));
    }
}
