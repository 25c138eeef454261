/*
 * Runs the convert tab in full Robolectric activities against the stub server rule, with the saved
 * coin picks cleared before each test. Tests reach the tab through the bottom navigation, the
 * global price page or a wallet asset's exchange button, pick coins through the coin sheet's
 * search, and preview amounts typed into the source field. The conversion itself is checked by
 * reading balances back from the server, and the helpers find coin rows by their exact text in the
 * view tree. Screens.save records screenshots along the way.
 */
package com.app.syrolia.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.PrefDataStore;
import app.di.ViewUtils;
import app.exchangelist.ExchangeListFragment;
import app.trade.TradeWebFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * From the start: the convert tab's coins picked in its coin sheet, the preview's amount and limit
 * messages, the confirmation sheet that converts on the server, and the picked coins kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("convert@example.com", "500");

    @org.junit.Before
    public void setUp() throws Exception {
        // Cleared before any activity is built, so each test starts with the static flag false
        // whatever an earlier test left in it.
        G.showNewUserGuide = false;
        // a new user has picked no coins yet (the app's data store outlives a test)
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        // Saving null under both keys puts each test back at no picked coin, which the empty-side
        // checks and the restart test rely on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.FIRST_COIN, null, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.SECOND_COIN, null, c));
    }

    @Test
    public void thePreviewShowsItsAmountOrLimitAndTheSheetConverts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExchangeFragment screen = openTab(activity);
        // before a coin is picked the server asks for one, and the screen says so in words
        preview(screen, "50");
        // The toast follows the server's reply, so it is awaited rather than read at once.
        StakeTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("ارز مبدا را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
        // The tab shows the markets it fetches on its first open
        StakeTestSupport.waitFor(() -> screen.getViewModel().marketsByPair.getValue() != null);
        // With no coin picked yet, each side shows where to tap
        Screens.save(activity, "exchange_new_user_sides");
        // Both sides are still empty here: only a preview was tried, no coin was picked.
        assertTapTarget(screen.binding.txtCoinFrom, screen.binding.imgCoinFrom);
        assertTapTarget(screen.binding.txtCoinTo, screen.binding.imgCoinTo);
        // The field's left edge must lie at or past the coin word's right edge.
        assertTrue("the amount field leaves the words uncovered", screen.binding.edtFrom.getLeft() >= screen.binding.txtCoinFrom.getRight());
        // the header's help and trade words are two controls, with a space between them
        View help = screen.binding.helpBtnGroup, trade = screen.binding.btnMarket;
        // Works whichever side each control sits on: with help ending at 100 and trade starting at
        // 110, the first difference is 10 and the second is negative, so max gives 10; an overlap
        // makes both negative.
        int gap = Math.max(trade.getLeft() - help.getRight(), help.getLeft() - trade.getRight());
        // 8 dp turned into pixels with the screen density, e.g. 16 px at density 2.
        assertTrue("gap " + gap, gap >= 8 * trade.getResources().getDisplayMetrics().density);
        pickCoins(activity, screen, "USDT", "TRX");
        assertEquals("USDT", screen.binding.txtCoinFrom.getText().toString());
        assertEquals("TRX", screen.binding.txtCoinTo.getText().toString());
        // the chart labels name the picked pair (the target's label follows the picked target)
        StakeTestSupport.waitFor(() -> screen.binding.bottomSheetLayout.txtSymbol2.getText().toString().startsWith("TRX_"));
        assertTrue(screen.binding.bottomSheetLayout.txtSymbol1.getText().toString().startsWith("USDT_"));
        screen.binding.bottomSheetLayout.txtMarketChart.performClick();
        StakeTestSupport.settle();
        Screens.save(activity, "exchange_chart_labels");
        screen.binding.bottomSheetLayout.txtMarketChart.performClick();

        preview(screen, "1");
        // With 1 the error shows the formatted minimum of 2, and with 30000 the maximum of 20000,
        // built from the same string resources the screen uses.
        assertEquals(screen.getString(R.string.min_amount, ViewUtils.formatAmount(new BigDecimal("2"))), screen.binding.txtError.getText().toString());
        preview(screen, "30000");
        assertEquals(screen.getString(R.string.max_amount, ViewUtils.formatAmount(new BigDecimal("20000"))), screen.binding.txtError.getText().toString());
        Screens.save(activity, "exchange_max_amount");

        // typed key by key and previewed at once, before the typed amount's own preview is due
        screen.binding.edtFrom.getText().clear();
        // Each append fires the field's text listeners once per key, as typing does, where setText
        // fires them once for the whole value.
        for (char key : "40.05".toCharArray()) screen.binding.edtFrom.getText().append(String.valueOf(key));
        assertEquals("40.05", screen.binding.edtFrom.getText().toString());
        screen.binding.bottomSheetLayout.btnPreview.performClick();
        StakeTestSupport.settle();
        ExchangeSubmitFragment sheet = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeSubmitFragment.class);
        assertNotNull("the confirmation sheet opens", sheet);
        // The loading dialog must be gone once the sheet is up, and the earlier limit error
        // cleared.
        assertFalse(ViewUtils.getLoadingDialog(screen).isShowing());
        assertEquals("", screen.binding.txtError.getText().toString());
        assertFalse(screen.binding.txtTo.getText().toString().isEmpty());
        Screens.save(activity, "exchange_preview");
        Screens.save(sheet.getDialog(), "exchange_confirm_sheet");

        sheet.requireView().findViewById(R.id.btnSubmit).performClick();
        // 459.95 plus the 40.05 converted is 500; compareTo rather than equals lets a value such
        // as 459.950 with another scale still match.
        StakeTestSupport.waitFor(() -> balance("USDT").compareTo(new BigDecimal("459.95")) == 0);
        assertTrue(balance("TRX").signum() > 0);
        // the typed amount's preview time passes: no second confirm sheet opens
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StakeTestSupport.settle();
        ExchangeSubmitFragment second = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeSubmitFragment.class);
        // Either no sheet is found, or the one found is the first sheet and no longer added; any
        // other instance fails.
        assertTrue("no second confirm sheet", second == null || second == sheet && !sheet.isAdded());
        // The unchanged balance shows no second conversion went through.
        assertEquals(0, balance("USDT").compareTo(new BigDecimal("459.95")));

        StakeTestSupport.settle();
        screen.requireView().findViewById(R.id.btnHistory).performClick();
        // The adapter's current list is searched, not drawn rows, for a conversion to TRX of
        // 40.05.
        StakeTestSupport.waitFor(() -> {
            ExchangeListFragment list = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeListFragment.class);
            // the page's list is handed the conversion (fragment_exchange_list.xml still gives the list no height)
            return list != null && list.exchangeListAdapter != null && list.exchangeListAdapter.getCurrentList().stream()
                    .anyMatch(e -> e != null && "TRX".equals(e.getToCoin()) && "40.05".equals(e.getAmountFrom()));
        });
        Screens.save(activity, "exchange_history");
    }

    @Test
    public void thePickedCoinsComeBackOnTheNextStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pickCoins(activity, openTab(activity), "USDT", "TRX");
        StakeTestSupport.settle();
        // Finishing this activity and building a new one stands for the next app start, so only
        // what the data store kept can bring the picks back.
        activity.finish();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExchangeFragment screen = openTab(again);
        // The target side is filled once the saved picks are read back, so it is awaited before
        // the source is checked.
        StakeTestSupport.waitFor(() -> "TRX".contentEquals(screen.binding.txtCoinTo.getText()));
        assertEquals("USDT", screen.binding.txtCoinFrom.getText().toString());
        Screens.save(again, "exchange_coins_kept");
    }

    /** From the start: coins saved last time (USDT to BTC), the tab opened first from the home names both sides' markets, and again after a restart; a tap opens the chart. */
    @Test
    public void theTabOpenedFirstNamesThePairsMarkets() throws Exception {
        // Stored as Gson JSON of Coin under the same keys setUp clears, so the tab opens with both
        // coins already picked.
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        String usdt = new Gson().toJson(new Coin("USDT", "Tether", null, null, false));
        String btc = new Gson().toJson(new Coin("BTC", "Bitcoin", null, null, false));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.FIRST_COIN, usdt, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.SECOND_COIN, btc, c));
        // Two passes with different screenshot names; the second builds a fresh activity after the
        // first is finished, standing for a restart.
        for (String run : new String[] {"exchange_first_open_chart", "exchange_restart_chart"}) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ExchangeFragment screen = openTab(activity);
            StakeTestSupport.loaded(screen.getViewModel());
            // Moves the main looper's clock 15 seconds so delayed work on the tab has run before
            // the labels are read.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertEquals("USDT_TMN", screen.binding.bottomSheetLayout.txtSymbol1.getText().toString());
            assertEquals("BTC_TMN", screen.binding.bottomSheetLayout.txtSymbol2.getText().toString());
            screen.binding.bottomSheetLayout.txtMarketChart.performClick();
            StakeTestSupport.settle();
            Screens.save(activity, run + "_bar");
            screen.binding.bottomSheetLayout.txtSymbol1.performClick();
            StakeTestSupport.settle();
            // The chart is looked for among the tab's child fragments, not the activity's.
            TradeWebFragment chart = LivePriceFragmentTest.find(screen.getChildFragmentManager().getFragments(), TradeWebFragment.class);
            assertNotNull("the chart opens", chart);
            assertEquals("USDT_TMN", chart.requireArguments().getString("MARKET"));
            Screens.save(activity, run, chart.getDialog());
            activity.finish();
            StakeTestSupport.settle();
        }
    }

    /** From the start: ETH tapped on the global page opens the convert tab with ETH on it, once: later picks stand. */
    @Test
    public void aCoinTappedOnTheGlobalPageIsPutOnTheConvertTabOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 of the live price pages holds the global coins list.
        com.app.syrolia.live.LivePriceFragment live = LivePriceFragmentTest.openPage(activity, 2);
        app.live.GlobalCoinsFragment global = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), app.live.GlobalCoinsFragment.class);
        RecyclerView rows = global.requireView().findViewById(R.id.rvGlobal);
        StakeTestSupport.waitFor(() -> global.adapter != null && global.adapter.getCurrentList().stream().anyMatch(c -> "ETH".equals(c.getSymbol())));
        // ETH's position in the adapter's list; the list scrolls there first so
        // findViewHolderForAdapterPosition returns a bound row to click.
        int eth = global.adapter.getCurrentList().stream().map(c -> c.getSymbol()).collect(java.util.stream.Collectors.toList()).indexOf("ETH");
        rows.scrollToPosition(eth);
        StakeTestSupport.settle();
        rows.findViewHolderForAdapterPosition(eth).itemView.performClick();
        StakeTestSupport.settle();
        ExchangeFragment screen = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeFragment.class);
        // The null check keeps the condition from throwing when no tab was found.
        StakeTestSupport.waitFor(() -> screen != null && "ETH".contentEquals(screen.binding.txtCoinFrom.getText()));
        StakeTestSupport.waitFor(() -> screen.binding.bottomSheetLayout.txtSymbol1.getText().toString().startsWith("ETH_"));
        Screens.save(activity, "exchange_from_global_eth");

        // Picks made after the global tap must stand after the global page and the tab are opened
        // again, so ETH is put on the tab only once.
        pickCoins(activity, screen, "USDT", "TRX");
        LivePriceFragmentTest.openPage(activity, 2);
        openTab(activity);
        assertEquals("USDT", screen.binding.txtCoinFrom.getText().toString());
        assertEquals("TRX", screen.binding.txtCoinTo.getText().toString());
        // and so does a swap
        screen.binding.btnSwap.performClick();
        StakeTestSupport.settle();
        LivePriceFragmentTest.openPage(activity, 2);
        openTab(activity);
        assertEquals("TRX", screen.binding.txtCoinFrom.getText().toString());
        assertEquals("USDT", screen.binding.txtCoinTo.getText().toString());
    }

    /** From the BTC asset page's exchange button: BTC stands on one side, the other shows where to tap and opens the coin sheet. */
    @Test
    public void theAssetPagesExchangeButtonLeavesTheOtherSideToTap() throws Exception {
        MainActivity activity = WalletTestSupport.openWallet();
        // Opens the BTC asset page from the wallet's balance rows.
        WalletTestSupport.clickRow(activity.findViewById(R.id.rvBalances), "BTC");
        WalletTestSupport.click(WalletTestSupport.shown(activity, BalanceFragment.class), R.id.btnExchange);
        ExchangeFragment screen = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeFragment.class);
        StakeTestSupport.waitFor(() -> "BTC".contentEquals(screen.binding.txtCoinFrom.getText()));
        Screens.save(activity, "exchange_from_btc_asset");
        // Only the target side is empty; the source holds BTC.
        assertTapTarget(screen.binding.txtCoinTo, screen.binding.imgCoinTo);
        screen.binding.txtCoinTo.performClick();
        StakeTestSupport.settle();
        assertNotNull("the coin sheet opens", LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeDialogFragment.class));
    }

    /** An empty side reads as something to tap: the coin image shows a placeholder and the name says to pick a coin. */
    private static void assertTapTarget(TextView name, ImageView image) {
        // Empty text with the pick-coin hint: the prompt comes from the hint, not from text in the
        // field.
        assertEquals("", name.getText().toString());
        assertEquals(name.getContext().getString(R.string.exchange_pick_coin), name.getHint().toString());
        assertTrue(name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
        // isShown also requires every parent to be visible, not just the view itself.
        assertTrue(image.isShown() && image.getBackground() != null && image.getWidth() > 0);
    }

    private static ExchangeFragment openTab(MainActivity activity) throws Exception {
        // Taps the convert item of the bottom navigation and lets the looper settle before the
        // fragment is looked up.
        activity.findViewById(R.id.exchange_navigation).performClick();
        StakeTestSupport.settle();
        return LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeFragment.class);
    }

    /** Picks the source and then the target in the coin sheet, searching each by its symbol. */
    private static void pickCoins(MainActivity activity, ExchangeFragment screen, String from, String to) throws Exception {
        // Tapping the source side opens the coin sheet; the same sheet is used for both picks, the
        // first row clicked picking the source and the second the target.
        screen.binding.txtCoinFrom.performClick();
        StakeTestSupport.settle();
        ExchangeDialogFragment picker = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeDialogFragment.class);
        for (String symbol : new String[] {from, to}) {
            ((SearchView) picker.requireView().findViewById(R.id.edtSearch)).setQuery(symbol, false);
            RecyclerView rows = picker.requireView().findViewById(R.id.rvExchange);
            // Waits until a row showing exactly the symbol is drawn, since the filtered rows
            // arrive later.
            StakeTestSupport.waitFor(() -> row(rows, symbol) != null);
            row(rows, symbol).performClick();
            StakeTestSupport.settle();
        }
    }

    private static void preview(ExchangeFragment screen, String amount) throws Exception {
        screen.binding.edtFrom.setText(amount);
        screen.binding.bottomSheetLayout.btnPreview.performClick();
        StakeTestSupport.settle();
    }

    private static View row(RecyclerView rows, String symbol) {
        // Only rows attached at the moment are searched, so the wanted row must be on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), symbol)) return rows.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // contentEquals needs the exact text, so searching for BTC does not match a row reading
        // BTC_TMN.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            // Recurses depth first through nested layouts and stops at the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private BigDecimal balance(String symbol) {
        try {
            // Read from the server's wallet endpoint, not the screen, so it reflects only
            // conversions the server carried out.
            JsonObject data = StakeTestSupport.get(stub.server, "v2/users/wallets/balances", stub.token).getAsJsonObject("data");
            return new BigDecimal(data.getAsJsonObject("balance").get(symbol).getAsString());
        } catch (java.io.IOException e) {
            // Wrapped unchecked so callers, the lambdas passed to waitFor among them, need not
            // handle IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
