package com.app.syrolia.referral;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.di.ApiConfig;
import app.referral.coroutine.ReferralAddCoroutineKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 70: a new invite code with the second rate option (5 % back to the invitee, 25 % to the referrer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CreateReferralViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "inviter@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
