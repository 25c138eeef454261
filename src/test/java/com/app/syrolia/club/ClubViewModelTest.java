/*
 * Builds the club view model against the stub server rule, waits for its first club result and
 * checks the points, first gain, first reward's cost and lottery chances it loaded. It then
 * launches the gain's submit action on the view model's own scope on the IO dispatcher and waits
 * for the action result's message.
 */
package com.app.syrolia.club;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.club.ui.SubmitGainAction;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The club's points, gains, rewards and lottery, loaded when its view model starts; a gain's button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ClubViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("member@example.com", null);

    private ClubViewModel vm;

    @After
    public void stopPolling() {
        // Cancels the view model's timer so it does not run past the test; vm stays null when the
        // test fails before the view model is built, hence the check.
        if (vm != null) vm.timer.cancel();
    }

    @Test
    public void theClubLoadsAndAGainIsCollected() throws Exception {
        vm = StakeTestSupport.viewModel(ClubViewModel.class);
        // The predicate accepts any value, so the first result posted is the one read.
        ClubList club = StakeTestSupport.await(vm.clubResult, r -> true).data.getData();
        assertEquals("0", club.getCurrentPoint());
        assertEquals("trade", club.getGain().get(0).getId());
        assertEquals("50", club.getSpend().get(0).getNeedPoint());
        assertEquals("10", club.getLottery().getMaxChance());

        // the gain's button, as ClubFragment launches it
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitGainAction(vm, "trade", null));
        assertEquals("collected", StakeTestSupport.await(vm.actionResult, r -> true).data.getMsg());
    }
}
