/*
 * Drives the toman card deposit screens in a Robolectric activity against the stub server rule,
 * whose user is verified before each test. One test adds a card from the deposit page through the
 * add-card page, checks the server confirms it and the spinner shows it, then gets a toast for an
 * amount under the minimum and a VIEW intent to the stub server's payment path for a valid one,
 * with a TMN deposit stored on the server. The other checks the received-amount text while a
 * decimal amount is typed.
 */
package com.app.syrolia.deposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.press;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import android.content.Intent;
import android.widget.Spinner;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.bank.AddCardFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.gson.JsonObject;
import com.app.syrolia.wallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A verified user's toman deposit by card from the wallet tab: the card added from the page, the minimum, the bank gateway's payment page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositTmnViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("tmndeposit@example.com", null);

    @Before
    public void setUp() throws Exception {
        stub.verify();
    }

    @Test
    public void aCardDepositOpensThePaymentPage() throws Exception {
        // Opens the deposit flow by the coin's displayed name and the Shaparak network.
        MainActivity activity = WalletTestSupport.openDeposit("تومان", "Shaparak", "deposit-networks");
        DepositTmnFragment page = shown(activity, DepositTmnFragment.class);
        save(activity, page, "deposit-nocard");

        // the card list holds only its "add a new card" row, which opens the add-card page
        press(page, R.id.spinnerCards);
        AddCardFragment add = shown(activity, AddCardFragment.class);
        type(add, R.id.edtNumber, "6037991234567810");
        click(add, R.id.btnAddCard);
        // The status is read from the server, not the screen, so it shows the add-card call
        // reached it.
        assertEquals("confirmed", StakeTestSupport.post(stub.server, "v2/users/banks/list", stub.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
        // back on the deposit page, its list shows the card (no pull)
        page = shown(activity, DepositTmnFragment.class);
        Spinner cards = page.requireView().findViewById(R.id.spinnerCards);
        // Two entries means the new card plus the add-a-new-card row; waiting lets the list reload
        // before the count is read.
        StakeTestSupport.waitFor(() -> cards.getCount() == 2);
        save(activity, page, "deposit-card");

        type(page, R.id.edtAmount, "500");
        click(page, R.id.btnSubmit);
        // 500 is below the 1,000 toman minimum named in the toast.
        assertEquals("حداقل مبلغ واریز 1,000 تومان است", ShadowToast.getTextOfLatestToast());
        type(page, R.id.edtAmount, "500000");
        click(page, R.id.btnSubmit);
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity can
        // take it afterwards.
        StakeTestSupport.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent payment = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        // The failure message is the actual URL, which must sit under the stub server's v2/pay/
        // path.
        assertTrue(payment.getDataString(), payment.getDataString().startsWith(stub.server.baseUrl() + "v2/pay/"));
        save(activity, page, "deposit-sent");
        // The first deposit listed by the server must be the TMN one with the submitted amount.
        JsonObject deposit = StakeTestSupport.post(stub.server, "v2/users/wallets/deposit/list", stub.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("TMN", deposit.get("currency").getAsString());
        assertEquals("500000", deposit.get("amount").getAsString());
    }

    @Test
    public void anAmountWithADecimalPartIsReckonedWhileTyped() throws Exception {
        MainActivity activity = WalletTestSupport.openDeposit("تومان", "Shaparak", "deposit-decimal-networks");
        DepositTmnFragment page = shown(activity, DepositTmnFragment.class);
        type(page, R.id.edtAmount, "150000.5");   // the field's decimal filter lets the point in
        android.widget.TextView receive = page.requireView().findViewById(R.id.amountReceive);
        // The pattern wants a figure starting with 1 made of digits and commas, then a space, the
        // word تومان and a trailing space.
        assertTrue(receive.getText().toString(), receive.getText().toString().matches("1[0-9,]+ تومان "));
    }
}
