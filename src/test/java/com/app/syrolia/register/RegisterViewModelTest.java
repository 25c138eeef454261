/*
 * Drives RegisterViewModel.login against a stub server where nobody is signed in, so each test
 * makes or signs in its own user first. Each test waits on one of the view model's LiveData values
 * through StakeTestSupport.await. It waits until the predicate accepts a value, and only then
 * checks the status and the token that AccountTestSupport reports as saved.
 */
package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.TwoStepForTests;

/** Password login, Google sign-in and the 2FA code (RegisterViewModel.login) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class RegisterViewModelTest {
    /**
     * Both arguments are null, so the rule's before() skips signIn, and registration and login run
     * entirely through the calls below.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aPasswordLoginSavesTheToken() throws Exception {
        // Registration takes two posts. The first sends email and password only. The second
        // repeats them with the code the server holds after the first post (lastCode), which
        // completes the account.
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "user@example.com", "password", "secret1");
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "user@example.com", "password", "secret1", "code", stub.server.lastCode());
        RegisterViewModel vm = StakeTestSupport.viewModel(RegisterViewModel.class);

        vm.login("user@example.com", "secret1", true, null, null);

        // The predicate skips LOADING values, so the assertion sees the finished state, SUCCESS or
        // otherwise.
        Resource<RegisterResponse> result = StakeTestSupport.await(vm.loginResult, r -> r.status != Status.LOADING);
        assertEquals(Status.SUCCESS, result.status);
        assertEquals(result.data.getData().getToken(), AccountTestSupport.savedToken());
    }

    @Test
    public void aTwoStepAccountAsksForTheAppCode() throws Exception {
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "safe@example.com", "password", "secret1");
        String token = StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "safe@example.com", "password", "secret1", "code", stub.server.lastCode())
                .getAsJsonObject("data").get("token").getAsString();
        // turnOn returns the authenticator secret, and TwoStepForTests.code derives the current
        // app code from it for the second login.
        String secret = TwoStepForTests.turnOn(stub.server, token);
        RegisterViewModel vm = StakeTestSupport.viewModel(RegisterViewModel.class);

        vm.login("safe@example.com", "secret1", true, null, null);
        // With two-step on, the first login is expected to raise otpRequired instead of finishing.
        // The accept-all predicate takes the first value emitted.
        assertTrue(StakeTestSupport.await(vm.otpRequired, r -> true));

        // SubmitOtpFragment's submit: the same login with the authenticator code
        vm.login("safe@example.com", "secret1", true, vm.getIdToken(), TwoStepForTests.code(secret));
        // The second call passes the id token the view model kept from the first call, plus the
        // app code, so the server can finish the same login.
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.loginResult, r -> r.status != Status.LOADING).status);
    }

    @Test
    public void aGoogleSignInSavesTheToken() throws Exception {
        RegisterViewModel vm = StakeTestSupport.viewModel(RegisterViewModel.class);

        // Empty email and password, a null third argument and an email in the fourth slot take the
        // Google path, with no registration beforehand.
        vm.login("", "", null, "google-user@example.com", null);

        Resource<RegisterResponse> result = StakeTestSupport.await(vm.loginResult, r -> r.status != Status.LOADING);
        assertEquals(Status.SUCCESS, result.status);
        // Only non-emptiness is checked, since the server makes up the token and the test cannot
        // know its value.
        assertTrue(!AccountTestSupport.savedToken().isEmpty());
    }
}
