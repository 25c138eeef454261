/*
 * Shows OrderTypeHelpFragment for STOP_LIMIT over a plain AppCompatActivity in the app theme, then
 * checks its tabs, the WebView of its page at position 1, and the JavaScript that page runs when
 * loading finishes. Robolectric's WebView loads nothing, so each test calls the page's
 * WebViewClient.onPageFinished by hand through the shadow. The second test recreates the activity
 * to check that the order type comes back from saved state.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.trade.TradeChartFragment;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The order-type help opens on the page of the order type the trade form shows, whose help page shows that type's section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class OrderTypeHelpFragmentTest {

    @Test
    public void theStopLimitHelpOpensOnItsOwnTab() throws Exception {
        ActivityController<AppCompatActivity> controller = open();
        AppCompatActivity activity = controller.get();
        OrderTypeHelpFragment sheet = (OrderTypeHelpFragment) activity.getSupportFragmentManager().findFragmentByTag("help");

        TabLayout tabs = sheet.requireView().findViewById(R.id.tabLayout);
        // STOP_LIMIT has to land on position 1 of the four tabs.
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());

        // "f1" is the tag FragmentStateAdapter gives the page whose item id is 1 ("f" plus the
        // id), which is the selected page here.
        TradeChartFragment page = (TradeChartFragment) sheet.getChildFragmentManager().findFragmentByTag("f1");
        WebView web = page.binding.webView;
        ShadowWebView shadow = Shadows.shadowOf(web);
        // The shadow records the last URL passed to loadUrl; the page loads the bundled asset.
        assertEquals("file:///android_asset/orderType.html", shadow.getLastLoadedUrl());
        // the help page reads no local files and reaches no other origin
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // The asset itself must hold a section with the id that the script call below names.
        try (InputStream help = activity.getAssets().open("orderType.html")) {
            assertTrue(new String(help.readAllBytes(), StandardCharsets.UTF_8).contains("<section id=\"stoplimit\">"));
        }
        // Nothing fires onPageFinished under Robolectric, so the test calls the page's own client,
        // which then evaluates its script.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        String call = shadow.getLastEvaluatedJavascript();
        // The call must name the stoplimit section and end in a px value; the call is the
        // assertion message, so a failure shows it.
        assertTrue(call, call.startsWith("initOnReady('stoplimit', '") && call.endsWith("px')"));
    }

    @Test
    public void aRecreatedHelpKeepsEachPagesOrderType() throws Exception {
        ActivityController<AppCompatActivity> controller = open();
        // a rotation: the sheet and its pages come back from the saved state
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // Looked up again in the new activity, since the earlier references point at destroyed
        // instances.
        OrderTypeHelpFragment sheet = (OrderTypeHelpFragment) controller.get().getSupportFragmentManager().findFragmentByTag("help");
        TradeChartFragment page = (TradeChartFragment) sheet.getChildFragmentManager().findFragmentByTag("f1");
        ShadowWebView shadow = Shadows.shadowOf(page.binding.webView);
        shadow.getWebViewClient().onPageFinished(page.binding.webView, shadow.getLastLoadedUrl());
        // stoplimit after recreation shows the page got its order type back from saved state.
        assertTrue(shadow.getLastEvaluatedJavascript().startsWith("initOnReady('stoplimit', '"));
    }

    /** The stop-limit help sheet, shown over an activity in the app's theme. */
    private static ActivityController<AppCompatActivity> open() {
        // Robolectric starts no content providers, so Firebase is initialized by hand before any
        // activity is built.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the instance before setup() creates the views, so the widgets inflate under the
        // app theme.
        controller.get().setTheme(R.style.Theme_SyroLia);
        AppCompatActivity activity = controller.setup().get();

        Bundle args = new Bundle();
        // The order type goes in as a Serializable argument under "order_type".
        args.putSerializable("order_type", OrderType.STOP_LIMIT);
        OrderTypeHelpFragment sheet = new OrderTypeHelpFragment();
        sheet.setArguments(args);
        // showNow commits at once; idling the looper then runs the work posted while the sheet and
        // its pager set up.
        sheet.showNow(activity.getSupportFragmentManager(), "help");
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
