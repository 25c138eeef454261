/*
 * Taps the trade tab's chart button and finds the TradeWebFragment that the tap adds as a child of
 * TradeFragment. It checks that the WebView was asked to load CHART_URL, that file pages are
 * refused universal access, and that the bundled chart HTML defines initOnReady. It then fires
 * onPageFinished on the WebView's client by hand. The JavaScript the fragment evaluates in
 * response must call initOnReady with the view model's pair first and a literal false later in its
 * arguments.
 */
package app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModelTest;
import com.app.syrolia.util.G;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The trade tab's chart button opens the chart dialog, whose page is started with the traded market. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class TradeWebFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theChartButtonStartsTheChartPageWithTheMarket() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TradeFragment trade = TradeViewModelTest.openTrade(activity);
        assertNotNull(trade);

        trade.getBinding().btnShowChart.performClick();
        // The chart fragment is added through a posted transaction, so the main looper is drained
        // before searching.
        ShadowLooper.idleMainLooper();
        TradeWebFragment chart = LivePriceFragmentTest.find(trade.getChildFragmentManager().getFragments(), TradeWebFragment.class);
        assertNotNull(chart);
        WebView web = chart.binding.webView;
        ShadowWebView shadow = Shadows.shadowOf(web);
        // ShadowWebView records the requested URL without fetching it, so this checks only which
        // page was asked for.
        assertEquals(TradeWebFragment.CHART_URL, shadow.getLastLoadedUrl());
        // the file page's scripts reach no other origin
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // Reads the bundled chart asset, so a renamed JavaScript entry point fails here rather
        // than only inside a real WebView.
        try (InputStream page = activity.getAssets().open("charting_library/syrolia.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("function initOnReady("));
        }

        // Robolectric never finishes a page load itself, so the client callback is called directly
        // to trigger the fragment's start-up script.
        shadow.getWebViewClient().onPageFinished(web, TradeWebFragment.CHART_URL);
        String call = shadow.getLastEvaluatedJavascript();
        // The message argument prints the whole call on failure; only the leading pair argument
        // and a later false are pinned, not the other values.
        assertTrue(call, call.startsWith("initOnReady('" + trade.getViewModel().getPair() + "', '") && call.contains("', false, "));
    }
}
