package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.press;
import static com.app.syrolia.wallet.WalletTestSupport.row;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import app.withdraw.ui.WithdrawListFragment;
import com.app.syrolia.bank.AddCardFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.TwoStepForTests;

/** From the wallet tab: a toman withdraw to an IBAN added from the page, confirmed with the mailed and the authenticator's codes, done at the server and in history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTmnFragmentTest {
    private static final String IBAN = "050170000000123456789012";
    @Rule
    public final StakeServerRule stub = new StakeServerRule("tmnwithdrawpage@example.com", "100");
    private String secret;

    @Before
    public void setUp() throws Exception {
        stub.verify();
        secret = TwoStepForTests.turnOn(stub.server, stub.token);
        // toman to withdraw: the user's USDT exchanged
        StakeTestSupport.post(stub.server, "v2/exchange/convert", stub.token, "from", "USDT", "to", "TMN", "amount", "100");
        // an IBAN the bank refused stays on file, listed before the one added below, and is not offered
        StakeTestSupport.post(stub.server, "v2/users/banks/add", stub.token, "iban", "060170000000123456789012");
    }

    @Test
    public void aTomanWithdrawGoesToTheAddedIban() throws Exception {
        MainActivity activity = WalletTestSupport.openWithdraw("تومان");
        WithdrawTmnFragment page = shown(activity, WithdrawTmnFragment.class);
        save(activity, page, "withdraw-tmn-noiban");
        // the IBAN list holds only its "add a new IBAN" row, which opens the add page
        press(page, R.id.spinnerCards);
        AddCardFragment add = shown(activity, AddCardFragment.class);
        type(add, R.id.edtNumber, IBAN);
        click(add, R.id.btnAddCard);
        // back on the page, its list shows the IBAN (no pull)
        page = shown(activity, WithdrawTmnFragment.class);
        Spinner ibans = page.requireView().findViewById(R.id.spinnerCards);
        waitFor(() -> ibans.getCount() == 2);

        type(page, R.id.edtAmount, "300000");
        // the fee (1,000 toman) is asked a second after the typing
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView received = page.requireView().findViewById(R.id.txtRemain);
        waitFor(() -> received.getText().toString().endsWith("299,000"));
        save(activity, page, "withdraw-tmn-form");
        click(page, R.id.btnSubmit);
        WithdrawConfirmFragment confirm = shown(activity, WithdrawConfirmFragment.class);
        save(activity, confirm, "withdraw-tmn-confirm");
        type(confirm, R.id.edtEmailCode, stub.server.lastCode());
        type(confirm, R.id.edtGoogleCode, TwoStepForTests.code(secret));
        click(confirm, R.id.btnSubmit);

        WithdrawListFragment history = shown(activity, WithdrawListFragment.class);
        RecyclerView listed = history.requireView().findViewById(R.id.rvWithdraw);
        waitFor(() -> row(listed, "TMN") != null || row(listed, "تومان") != null);
        save(activity, history, "withdraw-tmn-history");
        JsonObject sent = StakeTestSupport.post(stub.server, "v2/users/wallets/withdraw/list", stub.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("done", sent.get("status").getAsString());
        assertEquals("300000", sent.get("amount").getAsString());
    }
}
