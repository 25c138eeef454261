/*
 * Exercises the home tab of MainActivity for a signed-in user against StakeServerRule's server. It
 * covers the header's masked e-mail and KYC badge, the profile page, the new-user tour, recent
 * coins, the movers list, the news list and article, logout, and the prompt to verify. openHome
 * builds MainActivity, finds HomeFragment and waits for the header name, which is filled only
 * after the profile response; most tests start from it. setUp resets the tour and logged-out flags
 * in the static G and opens the preference store that the logout test reads the token from.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.RecentCoin;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import app.belvenor.BelveNorFragment2;
import app.coin.fetch.CoinDashboardFragment;
import app.syrolia.ui.RemoveDialogFragment;
import com.app.syrolia.live.zone.ChartPriceFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The home tab of a signed-in user, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {
    /**
     * The rule supplies the server and signs in the account that the header and profile assertions
     * expect.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("sara@example.com", null);
    private PrefDataStore prefs;

    @Before
    public void setUp() throws Exception {
        G.showNewUserGuide = false;
        G.loggedOut = false;
        // Built on the application context; logoutForgetsTheSession reads the stored token through
        // it.
        prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
    }

    /** The next activity that activity started of class cls (null: none), passing over the others. */
    private static Intent started(android.app.Activity activity, Class<?> cls) {
        Intent next;
        do {
            // Each call removes one started intent from the shadow's queue, so intents of other
            // classes skipped here are gone for later calls too.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(cls.getName()));
        // Null when the queue runs out without a match.
        return next;
    }

    private HomeFragment openHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets start-up work run before the fragment is searched for.
        settle();
        HomeFragment home = find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
        assertNotNull(home);
        // the header (and its KYC badge's action) is set once the profile has come back
        waitFor(() -> home.headerBinding.txtUsername.getText().length() > 0);
        return home;
    }

    @Test
    public void theDashboardShowsTheProfileAndTheMarketTabs() throws Exception {
        HomeFragment home = openHome();
        // the e-mail keeps its first letter and its domain
        assertEquals("s***@example.com", home.headerBinding.txtUsername.getText().toString());
        assertEquals("احراز هویت نشده", home.headerBinding.txtKycState.getText().toString());
        // The badge text and the static G.kycState both come from the same profile response.
        assertEquals("NOT_VERIFIED", G.kycState);
        // The tab count and the fourth tab's title pin the order of the market tabs.
        assertEquals(5, home.getContent().tabLayout.getTabCount());
        assertEquals("جدیدترین", home.getContent().tabLayout.getTabAt(3).getText().toString());
    }

    @Test
    public void theUserNameOpensTheProfilePage() throws Exception {
        HomeFragment home = openHome();
        home.headerBinding.txtUsername.performClick();
        settle();
        // Navigation replaces the primary navigation fragment of the parent manager, so the
        // profile page is looked for there.
        Fragment page = home.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof ProfileFragment);
        android.widget.TextView username = page.requireView().findViewById(R.id.txtUsername);
        // The profile page fills its e-mail line from its own request, so the test waits for text
        // before comparing it.
        waitFor(() -> username.getText().length() > 0);
        assertEquals("ایمیل: sara@example.com", username.getText().toString());
    }

    /** The home tour's step showing over the activity, or null. */
    private static me.toptas.fancyshowcase.FancyShowCaseView tour(android.app.Activity activity) {
        // Only the direct children of the decor view are scanned, since that is where the tour
        // view is found.
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof me.toptas.fancyshowcase.FancyShowCaseView) return (me.toptas.fancyshowcase.FancyShowCaseView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aSkippedTourStaysOffWhenTheHomeIsShownAgain() throws Exception {
        // Turned on before MainActivity is built, so the home tab starts its tour.
        G.showNewUserGuide = true;
        HomeFragment home = openHome();
        android.app.Activity activity = home.requireActivity();
        assertNotNull(tour(activity));
        Screens.save(activity, "home-tour");
        // The skip button is inside the tour view, so it is looked up on that view.
        tour(activity).findViewById(R.id.btnTourSkip).performClick();
        settle();
        assertTrue(tour(activity) == null);
        // The flag is cleared asynchronously after the skip, so the test waits for it.
        waitFor(() -> !G.showNewUserGuide);

        // the profile page, then back: the home view is made again, without the tour
        home.headerBinding.txtUsername.performClick();
        settle();
        assertTrue(home.getParentFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
        ((MainActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(home.getParentFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        // Recreating the home view must read the cleared flag, so no tour is added again.
        assertTrue(tour(activity) == null);
        // The skip is also persisted: the displayNewUserGuid preference, read with default Y, must
        // now be N.
        assertEquals("N", ((G) RuntimeEnvironment.getApplication()).getPrefManager().getString("displayNewUserGuid", "Y"));
        Screens.save(activity, "home-tour-skipped-back");
    }

    @Test
    public void removingTheRecentCoinsEmptiesTheList() throws Exception {
        AppDatabase db = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        // Both coins are stored before the home tab is built, so its first load finds them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.recentCoinDao().insert(new RecentCoin("BTC", "1h", "Bitcoin", null, 1L, false), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.recentCoinDao().insert(new RecentCoin("ETH", "1h", "Ethereum", null, 2L, false), c));
        HomeFragment home = openHome();
        assertEquals(View.VISIBLE, home.getContent().recentContainer.getVisibility());
        // the two coins side by side in the row
        RecyclerView recent = home.getContent().rvRecent;
        // The items appear only after the database read and layout, so the child count is polled.
        waitFor(() -> recent.getChildCount() == 2);
        // Equal tops mean both items sit in one row.
        assertEquals(recent.getChildAt(0).getTop(), recent.getChildAt(1).getTop());
        Screens.save(home.requireActivity(), "home-recent");

        home.getContent().btnRemoveRecent.performClick();
        settle();
        // The confirmation dialog is a child of HomeFragment under the tag RemoveRecent.
        RemoveDialogFragment dialog = (RemoveDialogFragment) home.getChildFragmentManager().findFragmentByTag("RemoveRecent");
        dialog.requireView().findViewById(R.id.btnRemove).performClick();
        settle();
        assertEquals(View.GONE, home.getContent().recentContainer.getVisibility());
        // Counts rows through the open helper, so the test proves they were deleted and not only
        // hidden.
        android.database.Cursor rows = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM recent_coins");
        rows.moveToFirst();
        assertEquals(0, rows.getInt(0));
        rows.close();
    }

    @Test
    public void aMoversCoinOpensItsChartPage() throws Exception {
        HomeFragment home = openHome();
        CoinDashboardFragment hot = find(home.getChildFragmentManager().getFragments(), CoinDashboardFragment.class);
        // The movers list is filled from the server; polling avoids reading an empty adapter.
        waitFor(() -> hot.adapter.getItemCount() > 0);
        Screens.save(home.requireActivity(), "home-movers");
        // The first item's symbol is kept to compare with the coin shown on the chart page.
        String symbol = hot.adapter.getCurrentList().get(0).getSymbol();
        ((RecyclerView) hot.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Fragment page = home.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof ChartPriceFragment);
        assertEquals(symbol, ((ChartPriceFragment) page).getViewModel().coin.getSymbol());
        Screens.save(home.requireActivity(), "home-mover-chart");
    }

    @Test
    public void theNewsAgencyListAndAnArticleOpenFromHome() throws Exception {
        HomeFragment home = openHome();
        BelveNorFragment2 agency = (BelveNorFragment2) home.getChildFragmentManager().findFragmentById(R.id.newsAgency);
        // dashboardAdapter starts null and is set once data arrive, so both conditions are
        // checked.
        waitFor(() -> agency.dashboardAdapter != null && agency.getDashboardAdapter().getItemCount() > 0);
        Screens.save(home.requireActivity(), "home-news-agency");
        // the server's time (seconds) shows as a date
        android.widget.TextView time = ((RecyclerView) agency.binding.rvDashboard).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTime);
        // The pattern needs a four-digit year, a two-digit month and day, and hour:minute, so raw
        // seconds printed as a number would fail.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
        ((RecyclerView) agency.binding.rvDashboard).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Fragment page = home.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof BelveNorFragment);
        WebView web = page.requireView().findViewById(R.id.webNews);
        // The article link is the one the server gives for the first news entry.
        assertEquals("https://exchange.example/news/ton", shadowOf(web).getLastLoadedUrl());
        // the page has loaded: the article shows
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        settle();
        Screens.save(home.requireActivity(), "home-news-article");
    }

    @Test
    public void logoutForgetsTheSession() throws Exception {
        HomeFragment home = openHome();
        MainActivity activity = (MainActivity) home.requireActivity();
        home.getContent().btnMenu.performClick();
        // The menu action is invoked directly, so the drawer does not have to finish opening.
        home.binding.navView.getMenu().performIdentifierAction(R.id.logout, 0);
        // Logout sets the flag and finishes the activity, so both are awaited together.
        waitFor(() -> G.loggedOut && activity.isFinishing());
        assertTrue(G.loggedOut);
        // the app starts again as a guest: no logout item, and the wallet tab asks for the login
        Intent restart = started(activity, MainActivity.class);
        // The activity is rebuilt from the restart intent that the logout started, as the system
        // would do.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        settle();
        HomeFragment guestHome = find(guest.getSupportFragmentManager().getFragments(), HomeFragment.class);
        assertTrue(G.isGuest);
        assertTrue(!guestHome.binding.navView.getMenu().findItem(R.id.logout).isVisible());
        Screens.save(guest, "home-after-logout");
        // For a guest, the wallet item must start LoginActivity, which started finds among the
        // queued intents.
        guest.findViewById(R.id.wallet_navigation).performClick();
        settle();
        assertNotNull(started(guest, LoginActivity.class));
        // Read from the same store the app keeps its token in; an empty string means logout
        // cleared it.
        String token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(PrefDataStore.TOKEN, "", c));
        assertEquals("", token);
        // The balance cache entry is reset to an empty JSON object, not removed.
        String balance = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> home.getViewModel().getCacheDao().getString("balance", c));
        assertEquals("{}", balance);
    }

    @Test
    public void anUnverifiedUserIsToldToVerifyFirst() throws Exception {
        HomeFragment home = openHome();
        FragmentManager fragments = home.requireActivity().getSupportFragmentManager();
        // the KYC badge runs its action only for a verified user
        home.headerBinding.txtKycState.performClick();
        settle();
        // For an unverified user, the badge tap shows the NeedToKyc sheet on the activity's
        // manager, and its submit button closes it.
        app.ui.DepositSheet sheet = (app.ui.DepositSheet) fragments.findFragmentByTag("NeedToKyc");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertTrue(fragments.findFragmentByTag("NeedToKyc") == null);
    }
}
