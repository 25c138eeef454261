/*
 * Turns two-step login on and then off against the stub server. Turning it on takes the secret
 * from OtpViewModel and the code the server just mailed, then builds ActivateOtpViewModel through
 * the generated Hilt component so it gets the secret as its saved-state argument.
 * TwoStepForTests.code turns the secret into the app code. Turning it off first enables two-step
 * on the server, lets DeactivateOtpViewModel's opening request mail a code, and sends both codes
 * back.
 */
package com.app.syrolia.otp;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;

import app.api.Resource;
import app.di.AppComponentImpl;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.TwoStepForTests;

/** Google-Authenticator 2FA is turned on (secret, e-mail code, app code) and off again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class OtpViewModelTest {
    /**
     * The e-mail is the account signed in on the stub server for these tests.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("twostep@example.com", null);

    @Test
    public void theSecretAndBothCodesTurnTwoStepOn() throws Exception {
        OtpViewModel otp = StakeTestSupport.viewModel(OtpViewModel.class);
        // The first otpResult carries the secret; the same request makes the server send the mail
        // code, which is read back right after.
        String secret = StakeTestSupport.await(otp.otpResult, r -> true).data.getOtp().getSecret();
        String mailCode = stub.server.lastCode();

        // the activation screen gets the secret as its navigation argument
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        // "secretKey" is the key under which the activation view model reads its argument.
        SavedStateHandle args = new SavedStateHandle(Collections.singletonMap("secretKey", secret));
        // The view-model component is built by hand around that handle; its Hilt map holds one
        // provider per view-model class.
        Map<?, ?> vms = ((AppComponentImpl.ViewModelCImpl)
                new AppComponentImpl.ViewModelCBuilder(graph, null).savedStateHandle(args).build()).getHiltViewModelMap();
        ActivateOtpViewModel activate = (ActivateOtpViewModel) ((javax.inject.Provider<?>) vms.get(ActivateOtpViewModel.class)).get();
        // runBlocking waits for the suspending enableTwoStep to finish before the result is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                activate.enableTwoStep(mailCode, TwoStepForTests.code(secret), c));

        assertEquals(Status.SUCCESS, StakeTestSupport.await(activate.resendResult, r -> true).status);
    }

    @Test
    public void theMailedAndAppCodesTurnTwoStepOff() throws Exception {
        // Two-step is switched on through the server helper; the returned secret makes the app
        // codes below.
        String secret = TwoStepForTests.turnOn(stub.server, stub.token);
        // opening the screen sends the e-mail code (a request with empty codes)
        DeactivateOtpViewModel vm = StakeTestSupport.viewModel(DeactivateOtpViewModel.class);
        // This first value comes from the request that opening the screen sends, and it is what
        // triggers the mailed code read next.
        StakeTestSupport.await(vm.deactivateResult, r -> true);
        String mailCode = stub.server.lastCode();

        vm.deactivateOtp(mailCode, TwoStepForTests.code(secret), false);

        // The wait accepts only a value whose data is the mailed code or an error status, so the
        // opening request's earlier value is not taken as the answer.
        Resource<String> off = StakeTestSupport.await(vm.deactivateResult, r -> mailCode.equals(r.data) || r.status == Status.ERROR);
        assertEquals(Status.SUCCESS, off.status);
        vm.resetTimer();
    }
}
