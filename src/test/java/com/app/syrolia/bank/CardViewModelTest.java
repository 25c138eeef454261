/*
 * Opens the bank page from the home drawer for a verified user and works on its card tab. A
 * malformed number gets a toast and stays on the add screen. Two valid cards are then added, each
 * add returning to the bank page. One card's row is deleted through the confirm dialog. After each
 * step the list on screen is checked against the server's card list, which serverCards reads.
 */
package com.app.syrolia.bank;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickText;
import static com.app.syrolia.wallet.WalletTestSupport.row;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;
import static com.app.syrolia.wallet.WalletTestSupport.type;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.addcard.CardListFragment;
import app.syrolia.ui.ConfirmDialogFragment;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** From the home drawer: the bank page adds two cards (a malformed number gets the app's message first) and deletes one, the server's list following. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("cards@example.com", null);

    /**
     * Runs before every test, so the user is verified before MainActivity is built.
     */
    @Before
    public void setUp() throws Exception {
        // the drawer opens the bank page for a verified user only
        stub.verify();
        // A static flag, so it is set here, before the test builds MainActivity.
        G.showNewUserGuide = false;
    }

    /**
     * Posts to the list endpoint with the rule's token and returns its "data" array: the cards the
     * server holds.
     */
    private JsonArray serverCards() throws Exception {
        return StakeTestSupport.post(stub.server, "v2/users/banks/list", stub.token).getAsJsonArray("data");
    }

    @Test
    public void twoCardsAreAddedAndOneDeleted() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(activity, HomeFragment.class);
        // The drawer's bank item needs the verified state, so the test waits until the app has
        // loaded BASIC.
        waitFor(() -> "BASIC".equals(G.kycState));
        click(home, R.id.btnMenu);
        clickText(home.binding.navView, activity.getString(R.string.drawer_bank_cards));
        BankFragment bank = shown(activity, BankFragment.class);
        // The tab is chosen by its label text, which is read from the same string resource the app
        // uses.
        clickText(bank.requireView().findViewById(R.id.tabLayout), activity.getString(R.string.bank_tab_card));

        click(bank, R.id.btnOpenAddCard);
        AddCardFragment add = shown(activity, AddCardFragment.class);
        // A 12-digit number is refused in the app with a toast, and the add screen stays open.
        type(add, R.id.edtNumber, "603799123456");
        click(add, R.id.btnAddCard);
        assertEquals("شماره کارت نامعتبر است.", ShadowToast.getTextOfLatestToast());
        save(activity, add, "bank-invalid");
        // A 16-digit number, ending in 7810, is accepted and returns to the bank page.
        type(add, R.id.edtNumber, "6037991234567810");
        click(add, R.id.btnAddCard);
        // The valid add closed the add screen, so the bank page is shown again and its add button
        // opens a new add screen.
        click(shown(activity, BankFragment.class), R.id.btnOpenAddCard);
        add = shown(activity, AddCardFragment.class);
        type(add, R.id.edtNumber, "6219861234567898");
        click(add, R.id.btnAddCard);
        // The two valid cards are on the server; the refused number never reached it.
        assertEquals(2, serverCards().size());

        bank = shown(activity, BankFragment.class);
        CardListFragment cards = null;
        // Among the bank page's child fragments, the card list is the CardListFragment whose type
        // is "card".
        for (Fragment page : bank.getChildFragmentManager().getFragments()) {
            if (page instanceof CardListFragment && "card".equals(((CardListFragment) page).getType())) cards = (CardListFragment) page;
        }
        RecyclerView list = cards.requireView().findViewById(R.id.rvCard);
        // Rows are matched by the last four digits of each card, once the list has loaded both.
        waitFor(() -> row(list, "7810") != null && row(list, "7898") != null);
        save(activity, bank, "bank-two");
        assertEquals(View.GONE, cards.requireView().findViewById(R.id.txtEmptyList).getVisibility());
        row(list, "7810").findViewById(R.id.btnDelete).performClick();
        // Lets the click's dialog appear before it is looked for.
        StakeTestSupport.settle();
        click(shown(activity, ConfirmDialogFragment.class), R.id.btnSubmit);
        // The deleted card's row leaves the list on screen.
        waitFor(() -> row(list, "7810") == null);
        save(activity, bank, "bank-deleted");
        JsonArray left = serverCards();
        assertEquals(1, left.size());
        // The card left on the server is the second one added.
        assertEquals("6219861234567898", left.get(0).getAsJsonObject().get("number").getAsString());
    }
}
