/*
 * Exercises SmallViewModel and SmallFragment for a user whose only funds are a tiny BTC deposit
 * made in setUp. The first test drives the view model directly. It launches the same coroutine
 * tasks the fragment uses, on the view model's scope with the IO dispatcher, and checks the
 * small-balance list before and after a conversion. The second test taps submit on the real screen
 * with no coin chosen and reads the toast it shows.
 */
package com.app.syrolia.small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.lifecycle.ViewModelKt;

import app.api.Resource;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.wallet.WalletTestSupport;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import smallui.LoadSmallsTask;
import smallui.SubmitSmallsTask;

/** A small ("dust") balance is listed and converted to toman; the screen asks in words for a coin when none is chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("small@example.com", null);

    @Before
    public void setUp() throws Exception {
        // Adds a 0.00001 BTC deposit, then posts a txid for it. The tests expect BTC to appear as
        // a small balance after these two calls.
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/add", stub.token, "currency", "BTC", "network", "BTC", "amount", "0.00001");
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/update", stub.token, "currency", "BTC", "txid", "0xbeef");
    }

    @Test
    public void aSmallBalanceIsListedAndConverted() throws Exception {
        SmallViewModel vm = StakeTestSupport.viewModel(SmallViewModel.class);
        // Waits past any non-SUCCESS value. Index 0 is BTC because the rule gave this user no
        // USDT.
        Resource<List<Small>> smalls = StakeTestSupport.await(vm.smallsLiveData, r -> r.status == Status.SUCCESS);
        assertEquals("BTC", smalls.data.get(0).getSymbol());

        // SmallFragment's submit: the chosen symbols, joined with commas
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SubmitSmallsTask("BTC", vm, null));
        // The accept-all predicate takes the first message value, which must already be SUCCESS.
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.messageLiveData, r -> true).status);

        // listed again: nothing small is left
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSmallsTask(vm));
        // The predicate requires an empty SUCCESS list, so a stale non-empty value from the first
        // load is skipped rather than failing the check.
        assertTrue(StakeTestSupport.await(vm.smallsLiveData, r -> r.status == Status.SUCCESS && r.data.isEmpty()).data.isEmpty());
    }

    @Test
    public void submittingWithNoCoinChosenAsksForOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmallFragment small = WalletTestSupport.openFromWallet(main, R.id.btnOpenSmalls, SmallFragment.class);
        // The button is awaited enabled so the click reaches the screen's check for an empty
        // choice.
        waitFor(() -> small.binding.btnSubmit.isEnabled());
        small.binding.btnSubmit.performClick();
        // Toasts are recorded by Robolectric's shadow, so the test waits until one exists before
        // comparing its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Screens.save(main, "small_nothing_chosen");
        assertEquals("حداقل یک ارز را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
    }
}
