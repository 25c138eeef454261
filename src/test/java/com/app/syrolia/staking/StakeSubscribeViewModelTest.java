/*
 * Subscribes to a staking plan in two ways for a user holding 500 USDT. The first goes through the
 * real screens: it finds the USDT row in StakingFragment's plan list, opens the StakeSubscribe
 * sheet, enters 20, then checks the success snackbar and the server's current list. The second
 * calls StakeSubscribeViewModel.addStake directly with an amount formatted to two decimals and
 * checks the id the server returns.
 */
package com.app.syrolia.staking;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.staking.ui.StakeSubscribeFragment;
import app.staking.ui.StakingInfoAdapter;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.wallet.WalletTestSupport;

import com.app.syrolia.util.G;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Subscribing to a staking plan from the subscribe sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StakeSubscribeViewModelTest {
    @Rule public final StakeServerRule api = new StakeServerRule("subscriber@example.com", "500");

    @Test
    public void aSubscriptionIsAccepted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StakingFragment staking = WalletTestSupport.openFromWallet(main, R.id.btnOpenStaking, StakingFragment.class);
        RecyclerView plans = staking.binding.rvStaking;
        // Both the plan list and staking.balances must be loaded before a row's subscribe button
        // is used.
        waitFor(() -> plans.getAdapter().getItemCount() > 0 && staking.balances != null);
        int usdt = 0;
        while (!"USDT".equals(((StakingInfoAdapter) plans.getAdapter()).getCurrentList().get(usdt).get(0).getCoin())) usdt++;
        // The loop above leaves usdt at the first row whose first plan's coin is USDT. Scrolling
        // there and idling binds that row, so findViewHolderForAdapterPosition does not return
        // null.
        plans.scrollToPosition(usdt);
        ShadowLooper.idleMainLooper();
        plans.findViewHolderForAdapterPosition(usdt).itemView.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();

        // The sheet is added with the tag "StakeSubscribe" to the staking fragment's parent
        // manager.
        StakeSubscribeFragment sheet = (StakeSubscribeFragment) staking.getParentFragmentManager().findFragmentByTag("StakeSubscribe");
        sheet.binding.edtAmount.setText("20");
        sheet.binding.btnSubmit.performClick();
        // The snackbar view only exists once the server has answered, so its appearance marks the
        // end of the request.
        waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        Screens.save(main, "stake_subscribed");
        assertEquals("سرمایه\u200cگذاری با موفقیت ثبت شد.", ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Server-side check that the first current stake holds the 20 typed in the sheet.
        assertEquals("20", StakeTestSupport.post(api.server, "v2/users/wallets/stake/history/current/list", api.token).getAsJsonArray("data").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void theAmountTheSheetFillsWithTheStepSizesDecimalsIsAccepted() throws Exception {
        // "All" fills the free balance with stepSize decimal places (plan 2: "2")
        StakeSubscribeViewModel vm = StakeTestSupport.viewModel(StakeSubscribeViewModel.class);
        // new BigDecimal("55.5").setScale(2) gives "55.50". This is the two-decimal form the
        // sheet's "All" would produce for plan 2.
        vm.addStake("2", new java.math.BigDecimal("55.5").setScale(2).toString());
        Map<String, String> outcome = StakeTestSupport.await(vm.getSubscribeLiveData(), m -> true);
        // The server's message serves as the failure text, so a rejection shows its reason. The
        // expected id is "1".
        assertEquals(outcome.get("message"), "1", outcome.get("id"));
    }
}
