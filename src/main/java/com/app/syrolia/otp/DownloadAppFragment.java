/*
 * First screen of the OTP setup flow. It offers three store buttons that open one app listing,
 * plus a next-step button that navigates to the copy screen. Each store button first tries that
 * store's own URI scheme and falls back to a web page through ViewUtils when launching fails.
 * onViewCreated checks every required child view before building the binding and attaching
 * listeners. This fragment extends Fragment directly and holds no view model.
 */
package com.app.syrolia.otp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import databinding.DownloadAppBinding;
import app.di.ViewUtils;
import app.ui.NavClickListener;
import androidx.navigation.fragment.FragmentKt;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAppFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; checkNotNull throws if it is read outside
     * that window.
     */
    public DownloadAppBinding binding;

    public DownloadAppFragment() {
        super(R.layout.fragment_download_app);
    }

    /**
     * Ids are compared in turn: next step, then Myket, Play Store and Bazaar. A null view or any
     * other id does nothing.
     */
    @Override
    public final void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }
        if (id == null || id != R.id.btnNextStep) {
            if (id == null || id != R.id.btnDownloadMyket) {
                if (id == null || id != R.id.btnDownloadPlayStore) {
                    if (id != null && id == R.id.btnDownloadBazaar) {
                        try {
                            // setPackage limits the view intent to the Bazaar app. If that app is
                            // missing, startActivity throws and the catch opens the web listing
                            // instead.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("bazaar://details?id=com.google.android.apps.authenticator2"));
                            intent.setPackage("com.farsitel.bazaar");
                            startActivity(intent);
                        } catch (Exception e) {
                            ViewUtils.openUrl(this, "https://cafebazaar.ir/app/com.google.android.apps.authenticator2");
                        }
                    }
                } else {
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        // No package is set, so any installed app that handles the market scheme
                        // may take this intent; the catch covers the case where none does.
                        intent2.setData(Uri.parse("market://details?id=com.google.android.apps.authenticator2"));
                        startActivity(intent2);
                    } catch (Exception e) {
                        ViewUtils.openUrl(this, "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2");
                    }
                }
            } else {
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    // Same pattern for the myket scheme; a launch failure opens the web listing.
                    intent3.setData(Uri.parse("myket://details?id=com.google.android.apps.authenticator2"));
                    startActivity(intent3);
                } catch (Exception e) {
                    ViewUtils.openUrl(this, "https://myket.ir/app/com.google.android.apps.authenticator2");
                }
            }
        } else {
            // Moves forward to the copy step through the navigation graph action.
            ActionOnlyNavDirections downloadAppToCopyOtpAction = new ActionOnlyNavDirections(R.id.action_downloadApp_to_copyOtp);
            FragmentKt.findNavController(this).navigate(downloadAppToCopyOtpAction);
        }
    }

    /**
     * Each lookup throws NullPointerException naming the missing id's resource. id is updated
     * before the second lookup in each pair: if btnDownloadBazaar exists but btnDownloadMyket is
     * missing, the message names btnDownloadMyket.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int id;
        View child;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        id = R.id.btnDownloadBazaar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownloadBazaar);
        if (imageView == null || (child = ViewBindings.findChildViewById(view, (id = R.id.btnDownloadMyket))) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imageView2 = (ImageView) child;
        id = R.id.btnDownloadPlayStore;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownloadPlayStore);
        if (imageView3 == null || (child = ViewBindings.findChildViewById(view, (id = R.id.btnNextStep))) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) child;
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout == null || (child = ViewBindings.findChildViewById(view, (id = R.id.imageView6))) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imageView4 = (ImageView) child;
        id = R.id.textView15;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
        if (textView == null) {
            String resourceName3 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        id = R.id.textView17;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView17);
        if (textView2 == null) {
            String resourceName4 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            String resourceName5 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
        id = R.id.warning;
        TextView warningView = (TextView) ViewBindings.findChildViewById(view, R.id.warning);
        if (warningView == null) {
            String resourceName6 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
        }
        id = R.id.warning2;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.warning2);
        if (textView3 == null) {
            String resourceName7 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
        }
        // The root must be a CoordinatorLayout; any other type throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        this.binding = new DownloadAppBinding(coordinatorLayout, imageView, imageView2, imageView3, extendedFloatingActionButton, constraintLayout, imageView4, toolbar, textView3);
        // The toolbar's navigation listener is set on the local view before the binding is read
        // back.
        toolbar.setNavigationOnClickListener(new NavClickListener(this, 11));
        DownloadAppBinding downloadAppBinding = binding;
        Intrinsics.checkNotNull(downloadAppBinding);
        // All four buttons send clicks to onClick, which tells them apart by view id.
        downloadAppBinding.nextStepButton.setOnClickListener(this);
        DownloadAppBinding downloadAppBinding2 = binding;
        Intrinsics.checkNotNull(downloadAppBinding2);
        downloadAppBinding2.myketButton.setOnClickListener(this);
        DownloadAppBinding downloadAppBinding3 = binding;
        Intrinsics.checkNotNull(downloadAppBinding3);
        downloadAppBinding3.bazaarButton.setOnClickListener(this);
        DownloadAppBinding downloadAppBinding4 = binding;
        Intrinsics.checkNotNull(downloadAppBinding4);
        downloadAppBinding4.playStoreButton.setOnClickListener(this);
    }

    /**
     * Dropping the binding stops this fragment from holding views after its view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
