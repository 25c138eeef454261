package com.app.syrolia.small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;

import app.api.Resource;
import app.di.ApiConfig;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.List;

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

import smallui.LoadSmallsTask;
import smallui.SubmitSmallsTask;
import stubs.server.StubServer;

/** Job 56: a small ("dust") balance is listed and converted to toman. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SmallViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        String token = StakeTestSupport.signIn(server, "small@example.com", null);
        StakeTestSupport.post(server, "v2/users/wallets/deposit/add", token, "currency", "BTC", "network", "BTC", "amount", "0.00001");
        StakeTestSupport.post(server, "v2/users/wallets/deposit/update", token, "currency", "BTC", "txid", "0xbeef");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSmallBalanceIsListedAndConverted() throws Exception {
        SmallViewModel vm = StakeTestSupport.viewModel(SmallViewModel.class);
        Resource<List<Small>> smalls = StakeTestSupport.await(vm.smallsLiveData, r -> r.status == Status.SUCCESS);
        assertEquals("BTC", smalls.data.get(0).getSymbol());

        // SmallFragment's submit: the chosen symbols, joined with commas
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SubmitSmallsTask("BTC", vm, null));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.messageLiveData, r -> true).status);

        // listed again: nothing small is left
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSmallsTask(vm));
        assertTrue(StakeTestSupport.await(vm.smallsLiveData, r -> r.status == Status.SUCCESS && r.data.isEmpty()).data.isEmpty());
    }
}
