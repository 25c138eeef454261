package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import app.di.ApiConfig;
import app.staking.ui.StakingCallback;
import app.staking.ui.StakingInfoAdapter;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 65: the staking products, loaded by StakingViewModel and shown one coin a row by StakingInfoAdapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class StakingViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "plans@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theProductsArriveByCoinAndTheDefaultPlanFillsTheRow() throws Exception {
        StakingViewModel vm = StakeTestSupport.viewModel(StakingViewModel.class);
        List<StakingInfo> usdt = StakeTestSupport.await(vm.stakingInfoLiveData, r -> true).data.get("USDT");
        assertEquals(2, usdt.size());

        StakingInfoAdapter adapter = new StakingInfoAdapter(new StakingCallback() {
            @Override public void onStakingLoaded(List<StakingInfo> stakingList, int filterOption) { }
            @Override public void onMessage(String msg) { }
        });
        adapter.submitList(List.of(usdt));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SyroLia));
        StakingInfoAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        // the flexible plan is the USDT default: its rate is the one the row shows
        assertEquals("6%", row.binding.apy.getText().toString());
        assertEquals(2, row.binding.chipGroupDuration.getChildCount());
    }
}
