package com.app.syrolia;

import static org.junit.Assert.assertEquals;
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
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_SyroLia);
        AppCompatActivity activity = controller.setup().get();

        Bundle args = new Bundle();
        args.putSerializable("order_type", OrderType.STOP_LIMIT);
        OrderTypeHelpFragment sheet = new OrderTypeHelpFragment();
        sheet.setArguments(args);
        sheet.showNow(activity.getSupportFragmentManager(), "help");
        ShadowLooper.idleMainLooper();

        TabLayout tabs = sheet.requireView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());

        TradeChartFragment page = (TradeChartFragment) sheet.getChildFragmentManager().findFragmentByTag("f1");
        WebView web = page.binding.webView;
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("file:///android_asset/orderType.html", shadow.getLastLoadedUrl());
        try (InputStream help = activity.getAssets().open("orderType.html")) {
            assertTrue(new String(help.readAllBytes(), StandardCharsets.UTF_8).contains("<section id=\"stoplimit\">"));
        }
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        String call = shadow.getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("initOnReady('stoplimit', '") && call.endsWith("px')"));
    }
}
