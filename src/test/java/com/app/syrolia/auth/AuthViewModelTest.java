package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 26, 27 and 73 (AuthViewModel) against the replacement server, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AuthViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("kyc@example.com", null);
    private AuthViewModel vm;

    @Before
    public void setUp() throws Exception {
        vm = StakeTestSupport.viewModel(AuthViewModel.class);
    }

    @Test
    public void theSmsCodeVerifiesTheMobile() throws Exception {
        vm.authenticate("09121234567");
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.authResult, r -> true).status);

        String code = stub.server.lastCode();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.verifyMobileCode(code, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.registerResult, r -> true).status);
    }

    @Test
    public void theIdentityFormIsSentAndTheProfileShowsIt() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                vm.submitProfile("Ali", "Rezaei", "0013542419", "male", "1370/01/01", null, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.changeResult, r -> true).status);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshUser(c));
        assertEquals("VERIFIED", StakeTestSupport.await(vm.profileResult, r -> r != null).data.getProfile().getKYCState());
    }

    @Test
    public void thePasswordIsChanged() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.changePassword("", "secret9", "secret9", c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.resendResult, r -> true).status);
    }
}
