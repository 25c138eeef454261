/*
 * Checks ChangeMobileViewModel against the stub server: a code is sent to a new number, and the
 * code the stub issued confirms the change. A second test runs one tick of the resend countdown on
 * its own thread, starting from its last second, and checks that the countdown starts again at
 * 120.
 */
package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new mobile number gets an SMS code, and the code confirms the change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ChangeMobileViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("mobile@example.com", null);

    @Test
    public void theSmsCodeConfirmsTheNewNumber() throws Exception {
        ChangeMobileViewModel vm = StakeTestSupport.viewModel(ChangeMobileViewModel.class);
        // The first value posted to verificationStatus is the send's result.
        vm.sendChangeMobileVerificationCode("09351234567");
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.verificationStatus, r -> true).status);

        // The code the stub issued for the new number.
        String code = stub.server.lastCode();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.verifyCode(code, c));

        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.changeStatus, r -> true).status);
    }

    /** The resend countdown's tick from 1 (on the timer's thread) ends it: it starts again at 120 rather than going on below 0. */
    @Test
    public void theResendCountdownStartsAgainAfterItsLastSecond() throws Exception {
        ChangeMobileViewModel vm = StakeTestSupport.viewModel(ChangeMobileViewModel.class);
        // Starts at the last second, so the single tick below is the one that ends the countdown.
        vm.countdownSeconds.setValue(1);
        // The tick runs on a thread of its own, as a timer's tick would, not on the main thread.
        Thread tick = new Thread(new app.auth.fragments.ResendTimerTask(vm));
        tick.start();
        // Waits for the tick to finish before the main looper runs.
        tick.join();
        // Runs whatever the tick handed to the main thread, so the LiveData holds its new value
        // before the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // From 1 the countdown starts again at 120 rather than going on to 0 or below.
        assertEquals(Integer.valueOf(120), vm.countdownSeconds.getValue());
    }
}
