package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.util.G;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 67: the staking history's earnings tab, with its "paid" filter chip (Status.OK). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakeEarnsViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("earner@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void thePaidInterestIsListedUnderThePaidChip() throws Exception {
        api.stake("1", "30");
        api.server.advanceClock(Duration.ofDays(3));  // the flexible plan pays from the next day on
        StakeEarnsViewModel vm = StakeTestSupport.viewModel(StakeEarnsViewModel.class);
        vm.filter.setValue(new Filter(com.app.syrolia.bank.Status.OK, null, null, null, null, null));
        Resource<EarnsResponse> page = (Resource<EarnsResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(Status.SUCCESS, page.status);
        assertFalse(page.data.getData().isEmpty());
        assertEquals("USDT", page.data.getData().get(0).getCurrency());
    }
}
