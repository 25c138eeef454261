/*
 * Opens the level page from the home drawer under a signed-in StakeServerRule account and checks
 * what it shows. This covers the level text, the withdraw limit, the maker and taker fees, the
 * five level icons at each KYC stage, and a toast when offline. icons draws each ImageView's
 * drawable into a 24 by 24 bitmap and classifies it by its first opaque pixel, so the tests
 * compare colours rather than resource ids. The KYC tests clear the static G.kycLevel and wait
 * until the profile sets it again before opening the page. The advanced stage is reached by
 * posting a photo straight to the server with OkHttp, then starting a new MainActivity.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.syrolia.ui.NoInternetException;

/** The level screen, opened from the home drawer, shows the user's level, fees and limits from the server (offline, the app's own message). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("level@example.com", null);

    /**
     * Shared by every test; the tour flag is cleared before the activity is built.
     */
    private static HomeFragment openHome() throws InterruptedException {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
    }

    /** The level page, opened by the drawer's level line of the home tab. */
    private static LevelFragment openLevel(HomeFragment home) throws InterruptedException {
        // Opens the drawer first; the level line is in the drawer's header view at index 0.
        home.getContent().btnMenu.performClick();
        home.binding.navView.getHeaderView(0).findViewById(R.id.txtDrawerLevel).performClick();
        settle();
        // The cast fails if the click did not navigate to LevelFragment.
        return (LevelFragment) home.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theLevelAndLimitsAreShown() throws Exception {
        LevelFragment level = openLevel(openHome());
        // The level layout becomes visible only after the server answers, so the test waits for
        // it.
        waitFor(() -> level.binding.layoutLevel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, level.binding.layoutLevel.getVisibility());
        // a new user: not verified, level 1
        String text = level.binding.txtLevel.getText().toString();
        // Checks for a fixed word in the level text and for the trailing level number 1.
        assertTrue(text, text.contains("\u0646\u0634\u062f\u0647") && text.endsWith("1"));
        assertTrue(level.binding.txtDailyWithdrawTmn.getText().length() > 0);
        // the server's rates: 0.1% maker, 0.2% taker
        assertEquals("0.10%", level.binding.txtMakerFee.getText().toString());
        // Rates are shown with two decimals and a percent sign, so 0.2 percent appears as 0.20%.
        assertEquals("0.20%", level.binding.txtTakerFee.getText().toString());
        Screens.save(level.requireActivity(), "level");
        androidx.fragment.app.FragmentManager screens = level.getParentFragmentManager();
        // Going back must leave the home tab as the primary navigation fragment again.
        com.app.syrolia.register.AccountTestSupport.tapBack(level);
        assertTrue(screens.getPrimaryNavigationFragment() instanceof HomeFragment);
    }

    /** The five level icons as drawn: t a tick (green), x a cross (red), - none. */
    private static String icons(LevelFragment level) {
        StringBuilder out = new StringBuilder();
        for (android.widget.ImageView item : new android.widget.ImageView[] {level.binding.item1, level.binding.item2, level.binding.item3, level.binding.item4, level.binding.item5}) {
            // A fresh transparent bitmap per item; an item with no drawable stays blank and yields
            // a dash.
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(24, 24, android.graphics.Bitmap.Config.ARGB_8888);
            if (item.getDrawable() != null) {
                // Without bounds the drawable would draw into an empty rectangle and leave the
                // bitmap blank.
                item.getDrawable().setBounds(0, 0, 24, 24);
                item.getDrawable().draw(new android.graphics.Canvas(drawn));
            }
            char icon = '-';
            // Scans column by column and stops at the first pixel with alpha above 200; green
            // above red gives t, otherwise x. For example, an opaque pixel with red 200 and green
            // 50 gives x.
            for (int x = 0; x < 24 && icon == '-'; x++) {
                for (int y = 0; y < 24 && icon == '-'; y++) {
                    int p = drawn.getPixel(x, y);
                    if (android.graphics.Color.alpha(p) > 200) icon = android.graphics.Color.green(p) > android.graphics.Color.red(p) ? 't' : 'x';
                }
            }
            // Five items always give five characters, such as ttttx.
            out.append(icon);
        }
        return out.toString();
    }

    @Test
    public void theLevelIconsFollowTheBasicThenTheAdvancedKyc() throws Exception {
        stub.verify();   // the identity form accepted: basic KYC
        // Cleared so that the wait below passes only once the fresh profile has set it.
        G.kycLevel = null;
        HomeFragment home = openHome();
        waitFor(() -> "BASIC".equals(G.kycLevel));
        LevelFragment level = openLevel(home);
        // At basic KYC the first four items are ticked and the fifth is crossed.
        assertEquals("ttttx", icons(level));
        Screens.save(level.requireActivity(), "level-basic");

        // the identity photo accepted: advanced KYC, all five ticked on the next start
        okhttp3.RequestBody photo = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("image", "kyc.jpg", okhttp3.RequestBody.create(new byte[] {(byte) 0xff, (byte) 0xd8}, okhttp3.MediaType.get("image/jpeg"))).build();
        // Sent with the rule's bearer token, so the server records the photo for the signed-in
        // account; close releases the response.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(stub.server.baseUrl() + "v2/users/profile/kyc/image")
                .header("Authorization", "Bearer " + stub.token).post(photo).build()).execute().close();
        // A new MainActivity loads the profile again, which should now report ADVANCED.
        HomeFragment again = openHome();
        waitFor(() -> "ADVANCED".equals(G.kycLevel));
        level = openLevel(again);
        assertEquals("ttttt", icons(level));
        Screens.save(level.requireActivity(), "level-advanced");
    }

    @Test
    public void anUnverifiedUsersLevelTicksOnlyTheFirstTwoItems() throws Exception {
        G.kycLevel = null;
        HomeFragment home = openHome();
        waitFor(() -> "NOT_VERIFIED".equals(G.kycLevel));
        // Not verified: the first two items are ticked and the other three crossed.
        assertEquals("ttxxx", icons(openLevel(home)));
    }

    @Test
    public void offlineTheLevelPageSaysSo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network reported, the app's connectivity check sees the device as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeFragment home = openHome();
        // The count is taken first, so only a toast shown after opening the page satisfies the
        // wait.
        int before = ShadowToast.shownToastCount();
        LevelFragment level = openLevel(home);
        waitFor(() -> ShadowToast.shownToastCount() > before);
        // The toast must carry exactly NoInternetException's own message.
        assertEquals(new NoInternetException().getMessage(), ShadowToast.getTextOfLatestToast());
        Screens.save(level.requireActivity(), "level-offline");
    }
}
