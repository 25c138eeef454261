/*
 * The first test adds two BTC deposits to the stub, sends a txid update in between, and opens the
 * history from the wallet tab. It then drives the filter sheet: approved status, the BTC coin, and
 * a start date set on the wheels of the Persian date picker. After submit the list must shrink
 * from three rows to the 0.01 BTC deposit, with navigation still on the history screen. The other
 * two tests build an unattached FilterFragment with a bare Filter and a binding that holds only
 * date labels. They call onShamsiDateSet directly and check the stored epoch seconds. The helpers
 * search view trees for a coin row and for the picker's wheels.
 */
package com.app.syrolia.history.filter;

import static org.junit.Assert.assertEquals;
import static com.app.syrolia.staking.StakeTestSupport.post;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilterBinding;
import app.currencylist.CurrencyListDialog;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.HistoryTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import persiandatepicker.PersianDatePickerDialog;
import ui.deposit.DepositListFragment;

/** The history filter narrows the list it was opened from; a Shamsi date picked in it becomes the same day's start, in seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("filter@example.com", "100");

    @Test
    public void theFilterNarrowsTheDepositList() throws Exception {
        // an approved and a pending BTC deposit beside the approved USDT one
        post(stub.server, "v2/users/wallets/deposit/add", stub.token, "currency", "BTC", "network", "BTC", "amount", "0.01");
        // The update is sent before the second add, so its txid can only land on the 0.01 deposit;
        // the 0.02 one is added afterwards and stays pending.
        post(stub.server, "v2/users/wallets/deposit/update", stub.token, "currency", "BTC", "txid", "0xbeef");
        post(stub.server, "v2/users/wallets/deposit/add", stub.token, "currency", "BTC", "network", "BTC", "amount", "0.02");
        WalletFragment wallet = HistoryTestSupport.walletTab();
        MainActivity main = (MainActivity) wallet.requireActivity();
        NavController nav = NavHostFragment.findNavController(wallet);
        wallet.requireView().findViewById(R.id.btnHistory).performClick();
        HistoryFragment history = HistoryTestSupport.shown(wallet, HistoryFragment.class);
        DepositListFragment deposits = HistoryTestSupport.child(history, DepositListFragment.class);
        // Three rows: the USDT deposit the account starts with, plus the two BTC ones.
        waitFor(() -> deposits.depositListAdapter.getItemCount() == 3);

        deposits.requireView().findViewById(R.id.btnFilter).performClick();
        // The search starts at the nav host, which is the wallet tab's parent, and recurses
        // through every child manager, so the sheet is found wherever below it the click placed
        // it.
        FilterFragment sheet = HistoryTestSupport.child(wallet.getParentFragment(), FilterFragment.class);
        // Runs the main-thread work that showing the sheet queued, so its views exist before they
        // are clicked.
        ShadowLooper.idleMainLooper();
        sheet.binding.chip3.performClick();   // "approved"
        sheet.binding.btnCurrency.performClick();
        CurrencyListDialog coins = HistoryTestSupport.child(sheet, CurrencyListDialog.class);
        RecyclerView coinList = coins.requireView().findViewById(R.id.rvCoins);
        // The coin list fills after the dialog opens, so the test polls until a laid-out row shows
        // BTC; row returns null until then.
        waitFor(() -> row(coinList, "BTC") != null);
        row(coinList, "BTC").performClick();
        ShadowLooper.idleMainLooper();
        sheet.binding.btnFrom.performClick();
        ShadowLooper.idleMainLooper();
        // The date picker is a framework dialog fragment, not an AndroidX one, so it is looked up
        // by tag through the activity's platform fragment manager.
        PersianDatePickerDialog picker = (PersianDatePickerDialog) main.getFragmentManager().findFragmentByTag("DATE_PICKER_DIALOG_TAG");
        List<NumberPicker> ymd = new ArrayList<>();
        // The first three wheels found depth-first are set as year, month and day, which relies on
        // the dialog laying them out in that order.
        pickers(picker.getDialog().getWindow().getDecorView(), ymd);
        ymd.get(0).setValue(1405);
        ymd.get(1).setValue(9);
        ymd.get(2).setValue(25);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Screens.save(main, "history-filter-sheet", sheet.getDialog());

        sheet.binding.btnSubmit.performClick();
        // Idling with a duration moves the looper's clock forward, so delayed posts run without
        // any real waiting.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);   // the list takes the filter 300 ms later
        waitFor(() -> deposits.depositListAdapter.getItemCount() == 1);
        settle();
        // Submitting must close only the sheet; the nav controller still reports the history
        // destination.
        assertEquals(R.id.historyFragment, nav.getCurrentDestination().getId());
        Deposit shown = (Deposit) deposits.depositListAdapter.getCurrentList().get(0);
        assertEquals("BTC", shown.getCurrency());
        assertEquals("0.01", shown.getAmount());
        Screens.save(main, "history-filtered");
    }

    @Test
    public void farvardinFirst1403IsTheTwentiethOfMarch2024() {
        // The fragment is never attached, so the test fills by hand every field that
        // onShamsiDateSet reads: the filter, the binding and the picker type.
        FilterFragment sheet = new FilterFragment();
        sheet.filter = new Filter();
        TextView from = new TextView(RuntimeEnvironment.getApplication());
        // Only the fifth view slot holds a view, used as the start label; every other binding view
        // is null, so a START pick that touched any other view would throw.
        sheet.binding = new FilterBinding(null, null, null, null, from, null, null, null, null, null, null, null, null, null, null, null);
        sheet.pickerType = "START";

        sheet.onShamsiDateSet(1403, 1, 1);

        Calendar picked = Calendar.getInstance();
        // getStart is in seconds, so it is multiplied by 1000 for Calendar, which then reads the
        // instant in the JVM's default time zone.
        picked.setTimeInMillis(sheet.filter.getStart() * 1000);
        assertEquals(2024, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(20, picked.get(Calendar.DAY_OF_MONTH));
    }

    /** A date picked as the start counts from its first second, the same date picked as the end up to its last. */
    @Test
    public void aPickedDayRunsFromItsFirstToItsLastSecond() {
        FilterFragment sheet = new FilterFragment();
        sheet.filter = new Filter();
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // One TextView fills both the fifth and the ninth slots, so the START pick and the END
        // pick each find a label to write.
        sheet.binding = new FilterBinding(null, null, null, null, label, null, null, null, label, null, null, null, null, null, null, null);
        sheet.pickerType = "START";
        sheet.onShamsiDateSet(1403, 1, 1);
        sheet.pickerType = "END";
        sheet.onShamsiDateSet(1403, 1, 1);

        // 24 × 60 × 60 − 1 = 86399, so the end falls 86399 seconds after the start of the same
        // day.
        assertEquals(24 * 60 * 60 - 1, sheet.filter.getEnd() - sheet.filter.getStart());
    }

    /** The list row that shows the text, if bound. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found; within
        // each row, findViewsWithText matches any view whose text contains the string, ignoring
        // case.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    private static void pickers(View v, List<NumberPicker> out) {
        // The walk is depth-first in child index order and does not look inside a NumberPicker it
        // has matched, so each wheel is collected once, in layout order.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }
}
