/*
 * Drives the convert confirmation view model against a stub server. The test builds the view model
 * through the generated component, with a saved-state handle carrying the source coin, the target
 * coin and the amount. It then runs the suspend convert call to the end and waits on the preview
 * result. Last, it checks the received amount against the amount times the returned ratio.
 * onCleared sits in a finally block, so it runs even when an assertion fails.
 */
package com.app.syrolia.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import app.api.Resource;
import app.di.AppComponentImpl;
import app.exchange.ui.ConvertContinuationKt;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;

import java.math.BigDecimal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The convert confirmation runs the conversion (v2/exchange/convert) and shows what was received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ExchangeSubmitViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("convert@example.com", "100");

    @Test
    public void convertingTetherGivesTronLessTheFee() throws Exception {
        SavedStateHandle args = new SavedStateHandle();
        // The from, to and amount keys are the arguments the view model reads from its handle; the
        // amount goes in as a string, not a number.
        args.set("from", new Coin("USDT", "Tether", null, null, false));
        args.set("to", new Coin("TRX", "Tron", null, null, false));
        args.set("amount", "10");
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        // The view model is taken from the component's Hilt map rather than constructed, so its
        // injected dependencies and the handle above are wired by the component.
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl)
                new AppComponentImpl.ViewModelCBuilder(graph, null).savedStateHandle(args).build();
        ExchangeSubmitViewModel vm = (ExchangeSubmitViewModel) vms.getHiltViewModelMap().get(ExchangeSubmitViewModel.class).get();
        try {
            // runBlocking returns only after the suspend convert finishes; from Java the Kotlin
            // function takes the continuation c as its last argument.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ConvertContinuationKt.convert(vm, c));
            // The predicate accepts the first value posted, so the status is checked afterwards,
            // with the server message as the failure text.
            Resource<ExchangePreview> result = StakeTestSupport.await(vm.previewResult, r -> true);
            assertEquals(result.message, Status.SUCCESS, result.status);
            BigDecimal received = new BigDecimal(result.data.getAmount().toString());
            // Worked example: with amount 10 and a ratio of 2, gross is 20, and a received amount
            // above 19.8 and below 20 passes, e.g. 19.94.
            BigDecimal gross = BigDecimal.TEN.multiply(new BigDecimal(result.data.getRatio()));
            // 0.3% fee: less than the gross amount, more than 99% of it
            assertTrue(received.compareTo(gross) < 0);
            assertTrue(received.compareTo(gross.multiply(new BigDecimal("0.99"))) > 0);
        } finally {
            vm.onCleared();
        }
    }
}
