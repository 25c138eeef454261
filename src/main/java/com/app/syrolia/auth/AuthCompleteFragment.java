/*
 * Screen driven by a message argument, with an OK button and five buttons that each open a fixed
 * external link. onViewCreated binds every layout view, failing with the id of the first one
 * missing. It then replaces the heading with a fixed alternative text when the message argument is
 * exactly "waiting", and routes all six buttons to onClick. OK pops this screen off the navigation
 * back stack, and each link button opens its own address through ViewUtils.openUrl. The binding
 * exists only while the view does and is dropped in onDestroyView.
 */
package com.app.syrolia.auth;

import androidx.navigation.fragment.FragmentKt;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.auth.fragments.AuthCompleteFragmentArgs;
import app.auth.fragments.BaseAuthCompleteFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;

import databinding.FragmentAuthCompleteBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.ui.NavClickListener;

import app.di.ViewUtils;

/**
 * binding is non-null only between onViewCreated and onDestroyView, and each use passes it through
 * checkNotNull, so clicks handled outside that window would throw.
 */
public final class AuthCompleteFragment extends BaseAuthCompleteFragment implements View.OnClickListener {

    public FragmentAuthCompleteBinding binding;
    /**
     * Holds the navigation arguments, read lazily from the fragment's Bundle through
     * AuthCompleteArgumentsProvider. The first getValue throws IllegalStateException if the
     * fragment was created without arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AuthCompleteFragmentArgs.class), new AuthCompleteArgumentsProvider(this));

    public AuthCompleteFragment() {
        super(R.layout.fragment_auth_complete);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set to each id just before its lookup, so after a break it names the view that was not
        // found.
        int missingId;
        // Every view of the layout is looked up; the first missing one is reported below
        lookup:
        {
            missingId = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
            if (animationView == null) {
                break lookup;
            }
            missingId = R.id.btnFacebook;
            ImageButton btnFacebook = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnFacebook);
            if (btnFacebook == null) {
                break lookup;
            }
            missingId = R.id.btnInstagram;
            ImageButton btnInstagram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnInstagram);
            if (btnInstagram == null) {
                break lookup;
            }
            missingId = R.id.btnLinkdin;
            ImageButton btnLinkdin = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnLinkdin);
            if (btnLinkdin == null) {
                break lookup;
            }
            missingId = R.id.btnOk;
            Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
            if (btnOk == null) {
                break lookup;
            }
            missingId = R.id.btnTelegram;
            ImageButton btnTelegram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnTelegram);
            if (btnTelegram == null) {
                break lookup;
            }
            missingId = R.id.btnTwitter;
            ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTwitter);
            if (btnTwitter == null) {
                break lookup;
            }
            missingId = R.id.textView22;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
            if (textView22 == null) {
                break lookup;
            }
            missingId = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.textView23);
            if (textView23 == null) {
                break lookup;
            }
            missingId = R.id.textView24;
            TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.textView24);
            if (textView24 == null) {
                break lookup;
            }
            missingId = R.id.textView25;
            TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.textView25);
            if (textView25 == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.view;
            // The view with id view is only checked for presence; it is not kept or passed to the
            // binding.
            if (ViewBindings.findChildViewById(view, R.id.view) == null) {
                break lookup;
            }
            // The cast requires the inflated root to be a CoordinatorLayout and throws
            // ClassCastException otherwise.
            this.binding = new FragmentAuthCompleteBinding((CoordinatorLayout) view, animationView, btnFacebook,
                    btnInstagram, btnLinkdin, btnOk, btnTelegram, btnTwitter, textView22, textView23, textView24,
                    textView25, toolbar);
            // Only the exact message "waiting" changes the heading. Any other value, including a
            // different letter case, keeps the text from the layout.
            if (Intrinsics.areEqual(((AuthCompleteFragmentArgs) this.viewModel.getValue()).message, "waiting")) {
                Intrinsics.checkNotNull(this.binding);
                this.binding.textView22.setText("\u062a\u0627\u06cc\u06cc\u062f \u0647\u0648\u06cc\u062a \u0634\u0645\u0627 \u062f\u0631 \u062f\u0633\u062a \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a.");
            }

            // Each checkNotNull re-reads the field; the binding was assigned just above, so all of
            // them pass during this call.
            Intrinsics.checkNotNull(this.binding);
            this.binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 4));
            Intrinsics.checkNotNull(this.binding);
            // All six buttons share this fragment as their listener, and onClick tells them apart
            // by view id.
            this.binding.btnOk.setOnClickListener(this);
            Intrinsics.checkNotNull(this.binding);
            this.binding.btnTwitter.setOnClickListener(this);
            Intrinsics.checkNotNull(this.binding);
            this.binding.btnFacebook.setOnClickListener(this);
            Intrinsics.checkNotNull(this.binding);
            this.binding.btnInstagram.setOnClickListener(this);
            Intrinsics.checkNotNull(this.binding);
            this.binding.btnLinkdin.setOnClickListener(this);
            Intrinsics.checkNotNull(this.binding);
            this.binding.btnTelegram.setOnClickListener(this);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // may remain on the back stack.
        this.binding = null;
    }

    @Override
    public void onClick(View v) {
        // The ids are tested in a fixed order: OK first, then the five link buttons. A null view,
        // or an id that matches none of the six, falls through every test and does nothing.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id == null || id.intValue() != R.id.btnOk) {
            if (id == null || id.intValue() != R.id.btnInstagram) {
                if (id == null || id.intValue() != R.id.btnLinkdin) {
                    if (id == null || id.intValue() != R.id.btnTwitter) {
                        if (id == null || id.intValue() != R.id.btnFacebook) {
                            if (id != null && id.intValue() == R.id.btnTelegram) {
                                ViewUtils.openUrl(this, "https://t.me/sampleexchange");
                            }
                        } else {
                            ViewUtils.openUrl(this, "https://www.facebook.com/sampleexchange");
                        }
                    } else {
                        ViewUtils.openUrl(this, "https://twitter.com/sampleexchange");
                    }
                } else {
                    ViewUtils.openUrl(this, "https://www.linkedin.com/in/sampleexchange");
                }
            } else {
                ViewUtils.openUrl(this, "https://www.instagram.com/sampleexchange");
            }
        } else {
            // OK only pops this screen, so the next screen shown is whatever lies below it on the
            // back stack.
            FragmentKt.findNavController(this).popBackStack();
        }
    }
}
