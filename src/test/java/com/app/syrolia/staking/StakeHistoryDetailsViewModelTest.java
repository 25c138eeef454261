package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 67: a stake's details redeem it; it then shows in the "finished" tab under its "cancelled" chip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakeHistoryDetailsViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("redeemer@example.com", "500");

    @Test
    @SuppressWarnings("unchecked")
    public void aRedeemedStakeShowsAsCancelledInTheFinishedTab() throws Exception {
        api.stake("1", "30");
        CurrentStakedHistoryViewModel current = StakeTestSupport.viewModel(CurrentStakedHistoryViewModel.class);
        StakedItem item = ((Resource<StakedResponse>) StakeTestSupport.await(current.filteredHistory, r -> true)).data.getData().get(0);

        StakeHistoryDetailsViewModel vm = StakeTestSupport.viewModel(StakeHistoryDetailsViewModel.class);
        vm.redeem(item);
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.detailsLiveData, r -> true).status);

        FinishedStakedHistoryViewModel finished = StakeTestSupport.viewModel(FinishedStakedHistoryViewModel.class);
        finished.filter.setValue(new Filter(com.app.syrolia.bank.Status.CANCELLED, null, null, null, null, null));
        Resource<StakedResponse> page = (Resource<StakedResponse>) StakeTestSupport.await(finished.filteredHistory, r -> true);
        assertEquals(item.getId(), page.data.getData().get(0).getId());
        assertEquals(StakeStatus.CANCELLED.getValue(), page.data.getData().get(0).getStatus());
    }
}
