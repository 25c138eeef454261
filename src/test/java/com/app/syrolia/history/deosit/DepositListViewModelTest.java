/*
 * Builds the deposit history view model against the stub server and waits for the first result of
 * its filtered list that is no longer loading. It then sets a filter on the view model's filter
 * state and waits for a newer result. The stub account's single deposit reads "OK", so the
 * unfiltered list has one entry and the pending filter leaves none.
 */
package com.app.syrolia.history.deosit;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The deposit history lists the user's deposits, and the filter's status narrows the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class DepositListViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("deposits@example.com", "50");

    @Test
    @SuppressWarnings("unchecked")
    public void theDoneDepositIsListedAndThePendingFilterHidesIt() throws Exception {
        DepositListViewModel vm = StakeTestSupport.viewModel(DepositListViewModel.class);
        // The predicate skips every LOADING emission, so the result checked is the first finished
        // one, whether it succeeded or failed.
        Resource<DepositResponse> all = (Resource<DepositResponse>) StakeTestSupport.await(vm.filteredResults, r -> ((Resource<?>) r).status != Status.LOADING);
        assertEquals(Status.SUCCESS, all.status);
        assertEquals(1, all.data.getDeposits().size());
        assertEquals("OK", all.data.getDeposits().get(0).getStatus());

        // Only the status slot is set; the other five filter fields stay null.
        vm.filterState.setValue(new Filter(com.app.syrolia.bank.Status.PENDING, null, null, null, null, null));
        // The identity check keeps the await from returning the unfiltered result again, which the
        // LiveData may still hold when the filter changes.
        Resource<DepositResponse> pending = (Resource<DepositResponse>) StakeTestSupport.await(vm.filteredResults, r -> r != all && ((Resource<?>) r).status != Status.LOADING);
        assertEquals(Status.SUCCESS, pending.status);
        assertEquals(0, pending.data.getDeposits().size());
    }
}
