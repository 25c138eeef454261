package com.app.syrolia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.belveNor.BelveNor;

import app.binding.CoordinatorBinding;
import app.syrolia.ui.BelveNorFragmentArgs;
import app.syrolia.ui.BelveNorWebViewClient;
import app.syrolia.ui.HiltBottomSheetFragment;

/**
 * One news item of the agency feed (argument "news"), opened from home: its page loads in a
 * WebView that stays hidden until BelveNorWebViewClient has themed it (OnPageReadyAction shows it).
 */
public final class BelveNorFragment extends HiltBottomSheetFragment {
    /** Valid between onViewCreated and onDestroyView; toolbarH is the article WebView. */
    public CoordinatorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_belve_nor_article, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.webNews);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webNews)));
        }
        binding = new CoordinatorBinding((ConstraintLayout) view, webView);
        BelveNor news = BelveNorFragmentArgs.fromBundle(requireArguments()).news;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new BelveNorWebViewClient(this));
        if (news.getUrl() != null) {
            webView.loadUrl(news.getUrl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
