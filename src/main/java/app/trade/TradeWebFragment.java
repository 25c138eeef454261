package app.trade;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import app.chart.ChartBinding;
import com.app.syrolia.R;

/**
 * The market chart dialog of the trade and exchange screens. Its arguments are TYPE ("TRADE" or
 * "EXCHANGE") and MARKET (the pair); TradeWebViewClient starts the bundled chart page with them
 * once the page has loaded.
 */
public final class TradeWebFragment extends DialogFragment {
    static final String CHART_URL = "file:///android_asset/charting_library/syrolia.html";

    public String type;
    public String market;
    /** Set in onViewCreated and null again after onDestroyView; the WebView client reads it. */
    public ChartBinding binding;

    public TradeWebFragment() {
        super(R.layout.fragment_trade_chart);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("TYPE");
            market = args.getString("MARKET");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ChartBinding.bind(view);
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setTextZoom(100);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new TradeWebViewClient(CHART_URL, this));
        webView.loadUrl(CHART_URL);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
