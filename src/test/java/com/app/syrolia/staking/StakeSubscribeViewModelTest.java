package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

import com.app.syrolia.util.G;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 66: subscribing to a staking plan from the subscribe sheet's view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakeSubscribeViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("subscriber@example.com", "500");

    @Test
    public void aSubscriptionIsAccepted() throws Exception {
        StakeSubscribeViewModel vm = StakeTestSupport.viewModel(StakeSubscribeViewModel.class);
        vm.addStake("1", "20");
        Map<String, String> outcome = StakeTestSupport.await(vm.getSubscribeLiveData(), m -> true);
        assertEquals("stake_added", outcome.get("message"));
        assertEquals("1", outcome.get("id"));
    }

    @Test
    public void theAmountTheSheetFillsWithTheStepSizesDecimalsIsAccepted() throws Exception {
        // "All" fills the free balance with stepSize decimal places (plan 2: "2")
        StakeSubscribeViewModel vm = StakeTestSupport.viewModel(StakeSubscribeViewModel.class);
        vm.addStake("2", new java.math.BigDecimal("55.5").setScale(2).toString());
        Map<String, String> outcome = StakeTestSupport.await(vm.getSubscribeLiveData(), m -> true);
        assertEquals(outcome.get("message"), "1", outcome.get("id"));
    }
}
