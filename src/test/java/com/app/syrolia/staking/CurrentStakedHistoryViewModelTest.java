/*
 * Checks the list CurrentStakedHistoryViewModel.filteredHistory builds from the stub server for a
 * user holding 500 USDT. Each test stakes 100 on plan 2 through the server. The first test reads
 * the list unfiltered, and the second moves the server clock past the lock and filters by the
 * CANCELLING status.
 */
package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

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

/** The staking history's "current" tab lists a running stake; its "being released" chip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CurrentStakedHistoryViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("current@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void aRunningStakeIsListed() throws Exception {
        api.stake("2", "100");
        CurrentStakedHistoryViewModel vm = StakeTestSupport.viewModel(CurrentStakedHistoryViewModel.class);
        // filteredHistory is not typed to StakedResponse, hence the unchecked cast. The accept-all
        // predicate takes the first value, which must already be SUCCESS.
        Resource<StakedResponse> page = (Resource<StakedResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(Status.SUCCESS, page.status);
        assertEquals(1, page.data.getData().size());
        assertEquals("100", page.data.getData().get(0).getAmount());
        // A stake still inside its lock reports NEW.
        assertEquals("NEW", page.data.getData().get(0).getStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLockedStakePastItsEndIsListedUnderTheReleasingChip() throws Exception {
        api.stake("2", "100");
        api.server.advanceClock(Duration.ofDays(31));  // 30 days locked, paid out a day after the end
        CurrentStakedHistoryViewModel vm = StakeTestSupport.viewModel(CurrentStakedHistoryViewModel.class);
        // Only the status slot of the filter is set. The stake, past its end but not yet paid out,
        // is expected under StakeStatus.CANCELLING.
        vm.filter.setValue(new Filter(com.app.syrolia.bank.Status.CANCELLING, null, null, null, null, null));
        Resource<StakedResponse> page = (Resource<StakedResponse>) StakeTestSupport.await(vm.filteredHistory, r -> true);
        assertEquals(1, page.data.getData().size());
        assertEquals(StakeStatus.CANCELLING.getValue(), page.data.getData().get(0).getStatus());
    }
}
