package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.staking.ui.StakingCallback;
import app.staking.ui.StakingInfoAdapter;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.cache.Cache;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The staking products, loaded by StakingViewModel and shown one coin a row by StakingInfoAdapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakingViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("plans@example.com", null);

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

    /** The products page's "active plans only" button, found by its word, leaves out the disabled TON plan. */
    @Test
    public void theActivePlansButtonListsOnlyEnabledPlans() throws Exception {
        listedBy("فقط طرح های فعال", Set.of("USDT", "TRX"), false, "staking-active-plans");
    }

    /**
     * The search, with "only my assets" off, lists the plans of the typed coin whether held or not (TRX) and, cleared, every
     * plan; the "only my assets" button then lists the products of the coins the user holds: USDT and TON, not TRX.
     */
    @Test
    public void theSearchListsAnyCoinAndTheMyAssetsButtonOnlyTheHeldCoins() throws Exception {
        StakeTestSupport.post(api.server, "v2/users/wallets/deposit/add", api.token, "currency", "USDT", "network", "TRC20", "amount", "100");
        StakeTestSupport.post(api.server, "v2/users/wallets/deposit/update", api.token, "currency", "USDT", "txid", "0xfeed");
        StakeTestSupport.post(api.server, "v2/exchange/convert", api.token, "from", "USDT", "to", "TON", "amount", "20");
        listedBy("فقط دارایی های من", Set.of("USDT", "TON"), true, "staking-my-assets");
    }

    /**
     * Opens the products page from the wallet tab, taps the button of this word and waits for the coins listed then (PNG shot);
     * held: the tap waits for the user's coins too, which the held-coins filter reads when tapped, and before it "trx" is
     * typed in the search (the TRX plan listed, not held) and cleared (every plan listed).
     */
    private static void listedBy(String word, Set<String> listed, boolean held, String shot) throws Exception {
        G.showNewUserGuide = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StakingFragment staking = WalletTestSupport.openFromWallet(main, R.id.btnOpenStaking, StakingFragment.class);
        StakingInfoAdapter plans = (StakingInfoAdapter) staking.binding.rvStaking.getAdapter();
        waitFor(() -> coins(plans).contains("TON"));
        // the page loads the coins at its start and again on resume, each load adding them to the list the filter reads:
        // the tap waits until the loads are done (a tap during an add lists every plan)
        if (held) {
            StakeTestSupport.loaded(staking.getViewModel());
            staking.binding.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();
            TextView query = staking.binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            query.setText("trx");
            waitFor(() -> coins(plans).equals(Set.of("TRX")));
            Screens.save(main, "staking-search-trx");
            query.setText("");
            waitFor(() -> coins(plans).equals(Set.of("USDT", "TRX", "TON")));
            Screens.save(main, "staking-search-cleared");
        }
        WalletTestSupport.clickText(staking.requireView(), word);
        waitFor(() -> coins(plans).equals(listed));
        Screens.save(main, shot);
    }

    /** The balances the subscribe dialog offers: a cached list older than ten seconds is asked of the server again. */
    @Test
    public void aStaleBalanceCacheIsReloadedFromTheServer() throws Exception {
        StakeTestSupport.post(api.server, "v2/users/wallets/deposit/add", api.token, "currency", "USDT", "network", "TRC20", "amount", "100");
        StakeTestSupport.post(api.server, "v2/users/wallets/deposit/update", api.token, "currency", "USDT", "txid", "0xfeed");
        G.isGuest = false;   // signed in
        StakingViewModel vm = StakeTestSupport.viewModel(StakingViewModel.class);
        StakeTestSupport.loaded(vm);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getCacheDao().insert(new Cache("balance", "{\"USDT\":\"999\"}", 0L), c));

        vm.loadBalances();
        StakeTestSupport.loaded(vm);
        String cached = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getCacheDao().getString("balance", c));
        assertEquals(false, cached.contains("999"));
        assertEquals(true, cached.contains("USDT"));
    }

    private static Set<String> coins(StakingInfoAdapter plans) {
        return plans.getCurrentList().stream().map(group -> group.get(0).getCoin()).collect(Collectors.toSet());
    }
}
