package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.referral.coroutine.ReferralAddCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new invite code with the second rate option (5 % back to the invitee, 25 % to the referrer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CreateReferralViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("inviter@example.com", null);

    @Test
    public void theChosenOptionSetsTheRates() throws Exception {
        CreateReferralViewModel vm = StakeTestSupport.viewModel(CreateReferralViewModel.class);
        // as CreateReferralFragment's submit does: option 2 ("5%"), launched on IO in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> ReferralAddCoroutineKt.create(vm, 2, c));

        InviteCode code = StakeTestSupport.await(vm.createResult, r -> true).data.getData();
        assertEquals("5", code.getKickbackRate());
        assertEquals("25", code.getReferralRate());
    }
}
