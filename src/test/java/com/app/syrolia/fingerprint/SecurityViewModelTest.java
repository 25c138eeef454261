package com.app.syrolia.fingerprint;

import static org.junit.Assert.assertEquals;

import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import core.ExchangeConfirmAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 72: the security center's single sign-on switch goes to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SecurityViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("sso@example.com", null);

    @Test
    public void theSsoSwitchIsSaved() throws Exception {
        SecurityViewModel vm = StakeTestSupport.viewModel(SecurityViewModel.class);
        ExchangeConfirmAction off = new ExchangeConfirmAction(vm, 0, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> off.invoke(scope, c));

        assertEquals("sso_disabled", StakeTestSupport.await(vm.ssoState, r -> true).data.getMsg());
    }
}
