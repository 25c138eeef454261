/*
 * Shows a price chart for one coin in a WebView, with buttons to open the exchange screen or the
 * wallet for it. The coin and base link come from navigation arguments, which viewModel$delegate
 * reads lazily. onViewCreated binds the views by hand, wires the listeners, then builds the chart
 * URL and calls loadChart. The binding exists only between onViewCreated and onDestroyView, so
 * loadChart and every other use of binding must happen in that window.
 */
package com.app.syrolia.live.zone;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import binding.ChartPriceBinding;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.ClickHandler4;

import app.zone.ChartPriceFragmentArgs;

public final class ChartPriceFragment extends Fragment implements View.OnClickListener {

    // Read by the toolbar's click dispatcher before it uses the fragment (class initialisation only).
    public static final int defaultValue = 0;
    /**
     * Set in onViewCreated and cleared in onDestroyView so the fragment does not hold the
     * destroyed view tree; it is null outside that span.
     */
    public ChartPriceBinding binding;
    /**
     * Parses ChartPriceFragmentArgs from the arguments Bundle on the first getValue(); if the
     * fragment has no arguments, ChartPriceArgumentsSupplier throws IllegalStateException at that
     * point, not at construction.
     */
    public final NavArgsLazy<ChartPriceFragmentArgs> viewModel$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChartPriceFragmentArgs.class), new ChartPriceArgumentsSupplier(this));

    public ChartPriceFragment() {
        super(R.layout.fragment_chart_price);
    }

    /**
     * Turns on JavaScript and DOM storage, turns off file and file-URL access, uses the default
     * cache and compatibility mixed-content mode, then loads url; binding must already be set.
     */
    public final void loadChart(String url) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        // Setting a client keeps link loads inside this WebView, and PageLoadClient logs each
        // finished page.
        binding.webView.setWebViewClient(new PageLoadClient());
        binding.webView.loadUrl(url);
    }

    @Override
    public void onClick(View it) {
        // A null view gives a null id, which matches neither button, so the click is ignored.
        Integer viewId = it != null ? Integer.valueOf(it.getId()) : null;
        int exchangeId = R.id.btnOpenExchange;
        // The exchange button passes the argument coin to MainActivity; requireActivity() throws
        // when the fragment is detached, and the cast needs the host to be MainActivity.
        if (viewId != null && viewId.intValue() == exchangeId) {
            ((MainActivity) requireActivity()).openExchangeWithCoin(getViewModel().coin);
        } else {
            int walletId = R.id.btnOpenWallet;
            if (viewId != null && viewId.intValue() == walletId) {
                Coin coin = getViewModel().coin;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int id = R.id.appbar;
        // Each required child is looked up in turn, and id holds the latest lookup, so a missing
        // view falls through to the throw below with its own id.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.btnOpenExchange;
            Button btnOpenExchange = (Button) ViewBindings.findChildViewById(view, id);
            if (btnOpenExchange != null) {
                id = R.id.btnOpenWallet;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.containerActions;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        id = R.id.shadow;
                        View shadow = ViewBindings.findChildViewById(view, id);
                        if (shadow != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.webView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                                if (webView != null) {
                                    // The root view is passed twice because it serves both as the
                                    // binding root and as the coordinator layout field.
                                    this.binding = new ChartPriceBinding(coordinatorLayout, appBarLayout, btnOpenExchange, button, linearLayout, coordinatorLayout, shadow, toolbar, webView);
                                    toolbar.setNavigationOnClickListener(new ClickHandler4(this, 10));
                                    binding.btnOpenExchange.setOnClickListener(this);
                                    binding.btnOpenWallet.setOnClickListener(this);

                                    ChartPriceFragmentArgs viewModel = getViewModel();
                                    Coin coin = viewModel.coin;
                                    String str = viewModel.link;
                                    // Symbol TMN loads the link unchanged with an empty title; any
                                    // other coin has its symbol appended, e.g. link L and symbol
                                    // BTC load LBTC, and the title shows the coin name.
                                    if (Intrinsics.areEqual(coin.getSymbol(), "TMN")) {
                                        loadChart(str);
                                        binding.toolbar.setTitle("");
                                    } else {
                                        loadChart(new StringBuilder().append(str).append(coin.getSymbol()).toString());
                                        binding.toolbar.setTitle(getString(R.string.prices_and_chart_n, coin.getName()));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns the navigation arguments (coin and link), not a ViewModel; the first call parses
     * them from the Bundle.
     */
    public final ChartPriceFragmentArgs getViewModel() {
        return viewModel$delegate.getValue();
    }
}
