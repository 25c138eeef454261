/*
 * Fragment that shows the local orderType page in a WebView. The chart type comes in through the
 * constructor and is stored both in a field and in the arguments Bundle; onCreate re-reads it from
 * the arguments. onViewCreated binds the view, sets up the WebView, installs
 * OrderTypeWebViewClient, and loads the page. That client later reads chartType and binding from
 * this fragment to start the page script.
 */
package app.trade;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.chart.ChartBinding;
import com.app.syrolia.R;

public final class TradeChartFragment extends Fragment {

    /** Kept in the arguments too, so a page the framework restores reads it back in onCreate. */
    public String chartType;
    /**
     * Valid only between onViewCreated and onDestroyView, and null otherwise. Code that reads it
     * must allow for null.
     */
    public ChartBinding binding;

    /**
     * Gives a null type. A value held in the arguments is still read back in onCreate.
     */
    public TradeChartFragment() {
        this(null);
    }

    public TradeChartFragment(String _type) {
        super(R.layout.fragment_trade_chart);
        this.chartType = _type;
        Bundle args = new Bundle();
        args.putString("type", _type);
        setArguments(args);
    }

    /**
     * Reading the arguments here, not the field, means the type the arguments carry takes
     * precedence over the null set by the no-argument constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartType = requireArguments().getString("type");
    }

    @Override
    public void onViewCreated(View view, Bundle savaedInstanceState) {
        super.onViewCreated(view, savaedInstanceState);
        binding = ChartBinding.bind(view);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).setBackgroundColor(Color.TRANSPARENT);
        ((WebView) binding.webView).setScrollbarFadingEnabled(true);
        ((WebView) binding.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) binding.webView).getSettings().setAllowContentAccess(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.webView).getSettings().setTextZoom(100);
        // This is a static switch, so it affects every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebView) binding.webView).getSettings().setAllowFileAccess(true);
        // The help page is whole in itself: its scripts read no other file and reach no other origin.
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.webView).getSettings().setAllowUniversalAccessFromFileURLs(false);

        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).setWebViewClient(new OrderTypeWebViewClient(TradeChartFragment.this));
        ((WebView) binding.webView).loadUrl("file:///android_asset/orderType.html");
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the view's binding is not kept after its view is destroyed. A
        // web client that finishes later then sees null.
        binding = null;
        super.onDestroyView();
    }
}
