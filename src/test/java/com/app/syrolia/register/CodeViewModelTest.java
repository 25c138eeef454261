/*
 * Runs a password reset through the view models and coroutines alone, with no screens, against the
 * rule's server. An account is first registered on the server. A forget request on
 * RegisterViewModel then yields the User, CodeViewModel confirms the reset code,
 * SubmitNewPassCoroutine sets the new password, and a login with it must succeed. Each stage
 * awaits its LiveData before the next starts, because later calls need the user and code the
 * earlier ones produced.
 */
package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import app.navigation2.ForgetRequest;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import registration.SubmitNewPassCoroutine;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Against the replacement server: a password reset (request, code, new password), then a
 * login with the new password. (Registration: RegisterFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CodeViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);
    /**
     * Kept in a field so that tearDown can stop its timer even when an assertion fails partway
     * through the test.
     */
    private CodeViewModel codes;

    @After
    public void tearDown() {
        // The field is still null when the test fails before the code view model is created.
        if (codes != null) codes.stopTimer();
    }

    @Test
    public void aResetCodeLeadsToTheNewPassword() throws Exception {
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "old@example.com", "password", "secret1");
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "old@example.com", "password", "secret1", "code", stub.server.lastCode());
        RegisterViewModel register = StakeTestSupport.viewModel(RegisterViewModel.class);
        register.loginInProgress = true;      // e-mail mode
        ForgetRequest ask = new ForgetRequest(register, "old@example.com", null);
        // runBlocking runs the forget request to completion on the test thread before pairResult
        // is awaited.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ask.invoke(scope, c));
        User user = StakeTestSupport.await(register.pairResult, r -> true).data.getFirst();

        codes = StakeTestSupport.viewModel(CodeViewModel.class);
        String code = stub.server.lastCode();
        // The server's last code is the reset code from the forget request, since no other request
        // has come after it.
        codes.forgetPassword(user, code);
        Resource<Triple<User, String, String>> confirmed = StakeTestSupport.await(codes.getResultLiveData(), r -> true);
        // The second element of the confirmed triple is the code that was confirmed. It must equal
        // the one sent.
        assertEquals(code, confirmed.data.getSecond());

        NewPassViewModel newPass = StakeTestSupport.viewModel(NewPassViewModel.class);
        SubmitNewPassCoroutine submit = new SubmitNewPassCoroutine(user, newPass, code, "secret2", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> submit.invoke(scope, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(newPass.resultLiveData, r -> true).status);

        // Logging in with "secret2" shows the reset took effect. The await skips LOADING values
        // and keeps the first final status.
        register.login("old@example.com", "secret2", true, null, null);
        assertEquals(Status.SUCCESS, StakeTestSupport.await(register.loginResult, r -> r.status != Status.LOADING).status);
    }
}
