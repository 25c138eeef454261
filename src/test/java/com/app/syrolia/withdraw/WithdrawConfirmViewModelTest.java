/*
 * Drives a USDT withdraw through the real screens, from the wallet tab's withdraw form to the
 * confirm page. It first tries a wrong mail code, then the right one, and checks the result in
 * three places: the app's history list, the server's withdraw list and the wallet balance.
 * Two-step login is turned on before the test, so every submit on the confirm page needs both the
 * mailed code and a fresh authenticator code.
 */
package com.app.syrolia.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickRow;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.withdraw.ui.WithdrawListFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.TwoStepForTests;

/**
 * From the wallet tab: a USDT withdraw on TRC20 reaches the confirm page, which
 * tells its amount and address; a wrong mail code gets the app's message, the mailed code with
 * the authenticator's code sends it: it shows in history as done and leaves the wallet's balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawConfirmViewModelTest {
    /**
     * The address has 34 characters and starts with "T", the same shape the other withdraw test
     * uses.
     */
    private static final String ADDRESS = "T" + "A".repeat(33);
    @Rule
    public final StakeServerRule stub = new StakeServerRule("confirm@example.com", "25");
    private String secret;

    @Before
    public void setUp() {
        // Turning two-step login on here means the confirm page needs the authenticator code,
        // computed from the returned secret.
        secret = TwoStepForTests.turnOn(stub.server, stub.token);
    }

    @Test
    public void theMailedCodeConfirmsTheWithdraw() throws Exception {
        MainActivity activity = WalletTestSupport.openWithdraw("USDT");
        WithdrawFragment withdraw = shown(activity, WithdrawFragment.class);
        click(withdraw, R.id.btnSelectNetwork);
        ChangeNetworkFragment networks = shown(activity, ChangeNetworkFragment.class);
        save(activity, networks, "withdraw-networks");
        // Selects the network row whose text is TRC20.
        clickRow(networks.requireView().findViewById(R.id.rvNetwork), "TRC20");
        click(networks, R.id.btnSubmit);
        // After the network page closes, the withdraw form is looked up again instead of reusing
        // the earlier reference.
        withdraw = shown(activity, WithdrawFragment.class);
        type(withdraw, R.id.edtAddress, ADDRESS);
        type(withdraw, R.id.edtValue, "10");
        save(activity, withdraw, "withdraw-form");
        click(withdraw, R.id.btnSubmit);

        WithdrawConfirmFragment confirm = shown(activity, WithdrawConfirmFragment.class);
        save(activity, confirm, "withdraw-confirm");
        String message = ((TextView) confirm.requireView().findViewById(R.id.txtMessage)).getText().toString();
        // The page must repeat both the amount typed (10 USDT) and the full address.
        assertTrue(message, message.contains("10 USDT") && message.contains(ADDRESS));
        // the mailed code's recipient: the signed-in user (confirm@example.com), masked
        assertEquals("\u06a9\u062f \u0628\u0647 c...m@example.com \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a.",
                ((TextView) confirm.requireView().findViewById(R.id.txtUsername)).getText().toString());

        // Only the mail code is wrong here; the authenticator code is valid, so the error can only
        // come from the mail code.
        type(confirm, R.id.edtEmailCode, "000000");
        type(confirm, R.id.edtGoogleCode, TwoStepForTests.code(secret));
        click(confirm, R.id.btnSubmit);
        // The server's reply arrives asynchronously, so the test waits for a toast before reading
        // it.
        StakeTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("کد ایمیل نامعتبر است.", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves the confirm page showing.
        shown(activity, WithdrawConfirmFragment.class);

        // `lastCode` is the code the stub server last mailed, here the one for this withdraw.
        type(confirm, R.id.edtEmailCode, stub.server.lastCode());
        // The authenticator code is computed again in case the time window has moved since the
        // first attempt.
        type(confirm, R.id.edtGoogleCode, TwoStepForTests.code(secret));
        click(confirm, R.id.btnSubmit);
        WithdrawListFragment history = shown(activity, WithdrawListFragment.class);
        RecyclerView listed = history.requireView().findViewById(R.id.rvWithdraw);
        // The history loads asynchronously; the test waits until a USDT row appears.
        StakeTestSupport.waitFor(() -> WalletTestSupport.row(listed, "USDT") != null);
        save(activity, history, "withdraw-history");

        // at the server: done, and gone from the balance
        JsonObject sent = StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/list", stub.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The first entry of the server's list is this withdraw, and it is already marked done.
        assertEquals("done", sent.get("status").getAsString());
        // and the wallet tab's USDT balance is what is left
        RecyclerView balances = WalletTestSupport.backToWallet(activity).requireView().findViewById(R.id.rvBalances);
        // The starting 25 minus the 10 withdrawn leaves 15, which the wallet's USDT row must show
        // once it reloads.
        StakeTestSupport.waitFor(() -> WalletTestSupport.row(balances, "USDT") != null && WalletTestSupport.shows(WalletTestSupport.row(balances, "USDT"), "15"));
        save(activity, null, "withdraw-wallet");
    }
}
