/*
 * Adds ChartPriceFragment to a bare AppCompatActivity with a "link" argument and a parcelable
 * Coin, then checks two results. The web view must load the link with the coin's symbol appended,
 * and the toolbar must carry the name-formatted title string.
 */
package com.app.syrolia.live.zone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The coin chart page opens the coin's chart address (link + symbol) and names the coin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ChartPriceFragmentTest {

    @Test
    public void theChartOfTheCoinIsLoaded() {
        // Firebase is set up by hand before the activity is built, since this test starts a bare
        // activity rather than the app's own.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so the activity and the fragment inflate
        // with the app's theme.
        controller.get().setTheme(R.style.Theme_SyroLia);
        AppCompatActivity activity = controller.setup().get();

        Bundle args = new Bundle();
        args.putString("link", "https://coins.example/info/");
        args.putParcelable("coin", new Coin("BTC", "Bitcoin", null, null, false));
        ChartPriceFragment fragment = new ChartPriceFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously; the looper idle that follows runs any
        // work the fragment posted, such as the page load.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        // The expected address is the link argument followed directly by "BTC", with no separator
        // added.
        assertEquals("https://coins.example/info/BTC", shadowOf(fragment.binding.webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.prices_and_chart_n, "Bitcoin"), fragment.binding.toolbar.getTitle().toString());
    }
}
