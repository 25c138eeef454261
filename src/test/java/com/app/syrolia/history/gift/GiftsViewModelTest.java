/*
 * Builds a referral on the stub server: a referrer signs in and creates a code, and a friend
 * registers with that code in two posts. The friend then deposits 100 USDT, confirms it with a
 * txid, and converts 50 USDT to BTC. The friend's token is saved as the app's session before the
 * activity starts, so the wallet tab and the history load that account. The test opens the sixth
 * history tab and waits for its single gift row. It checks the row's currency, status words and
 * amount on screen, then checks the amount again in the server's gift list.
 */
package com.app.syrolia.history.gift;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.history.deposit.DepositFragment;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A referred user's fee kickback shows in the history's gift tab, its status in words and its amount rounded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftsViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aKickbackIsListedInTheGiftTab() throws Exception {
        String referrer = StakeTestSupport.signIn(stub.server, "referrer@example.com", null);
        String code = StakeTestSupport.post(stub.server, "v2/users/referral/add", referrer, "rate", "4")
                .getAsJsonObject("data").get("code").getAsString();
        // The first registration post carries no code; the stub's lastCode then supplies the one
        // that the second post sends, and the token is read only from the second reply.
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "friend@example.com", "password", "secret1", "ref", code);
        String token = StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "friend@example.com",
                "password", "secret1", "ref", code, "code", stub.server.lastCode()).getAsJsonObject("data").get("token").getAsString();
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/add", token, "currency", "USDT", "network", "TRC20", "amount", "100");
        StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/update", token, "currency", "USDT", "txid", "0xfeed");
        StakeTestSupport.post(stub.server, "v2/exchange/convert", token, "from", "USDT", "to", "BTC", "amount", "50");
        // Saving happens before walletTab starts MainActivity, so every screen opened afterwards
        // loads under the friend's account.
        HistoryTestSupport.saveToken(token);

        WalletFragment wallet = HistoryTestSupport.walletTab();
        NavController nav = NavHostFragment.findNavController(wallet);
        wallet.requireView().findViewById(R.id.btnHistory).performClick();
        HistoryFragment history = HistoryTestSupport.shown(wallet, HistoryFragment.class);
        settle();
        TabLayout tabs = history.requireView().findViewById(R.id.tabLayout);
        // Index 5 is the sixth tab; the gift list is a DepositFragment child, looked up only after
        // the click has created it.
        tabs.getTabAt(5).view.performClick();
        DepositFragment gifts = HistoryTestSupport.child(history, DepositFragment.class);
        // The single conversion yields one gift row, and its currency is BTC, the coin bought.
        waitFor(() -> gifts.depositListAdapter.getItemCount() == 1);
        settle();

        assertEquals(R.id.historyFragment, nav.getCurrentDestination().getId());
        assertEquals("BTC", gifts.depositListAdapter.getCurrentList().get(0).getCurrency());
        Screens.save(wallet.requireActivity(), "gift-history");
        // the status in words and the kickback (15 % of the 0.3 % fee of 50 USDT in BTC) to 8 decimals, on screen and at the server
        View row = ((RecyclerView) gifts.requireView().findViewById(R.id.rvGift)).getChildAt(0);
        // The status words are compared with the ok_d string read through the fragment's own
        // resources, so the check follows the app's locale.
        assertEquals(wallet.getString(R.string.ok_d), ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
        // 50 × 0.003 gives a 0.15 USDT fee, and 15 % of that is 0.0225 USDT. Its BTC value reads
        // 0.00000035, and the same string must come back from the server's gift list, so the
        // screen and the server round alike.
        assertEquals("0.00000035", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals("0.00000035", StakeTestSupport.post(stub.server, "v2/users/wallets/gift/list", token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("amount").getAsString());
    }
}
