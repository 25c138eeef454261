/*
 * Shows the entry screen of the identity-check flow and sends the user to the next step. When the
 * view is created, it binds the layout views into a ProfileBinding and reads the navigation
 * arguments. For some destination values it then navigates on at once, or it fills the message
 * text with an HTML notice. Pressing the start button later picks a step from shared values held
 * in G. The binding exists only between onViewCreated and onDestroyView, and the click handler
 * relies on it being set up first.
 */
package com.app.syrolia.auth;

import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.auth.fragments.ActionAuthStartToAuthComplete;
import app.auth.fragments.AuthStartFragmentArgs;
import app.auth.fragments.BaseAuthStartFragment;
import app.binding.ProfileBinding;
import app.ui.ScreenClickListener;

import com.app.syrolia.R;
import com.app.syrolia.util.G;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthStartFragment extends BaseAuthStartFragment implements View.OnClickListener {


    /**
     * Holds the bound views from onViewCreated until onDestroyView sets it back to null, so
     * reading it outside that window gives null.
     */
    public ProfileBinding binding;

    /**
     * Builds AuthStartFragmentArgs from this fragment's arguments Bundle on first access through
     * ArgumentsProvider; getArgs is the typed accessor for it.
     */
    public final NavArgsLazy navArgsDelegate = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AuthStartFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public final void onClick(View v) {
        // Boxing the id to Integer lets a null view skip every branch instead of throwing.
        var id = v == null ? null : v.getId();

        if (id != null && id == R.id.btnStartAuth) {


            // A selected market of "0" or an empty search query sends the user to the phone step;
            // Intrinsics.areEqual compares without failing when the field is null.
            if (Intrinsics.areEqual(G.selectedMarket, "0") || G.searchQuery == null || G.searchQuery.length() == 0) {
                FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_authStart_to_authPhone));
            } else {

                // Otherwise the KYC values pick the step: REJECTED goes to image upload and
                // NOT_VERIFIED goes to the profile form. Any other pair of values leaves the
                // screen as it is.
                if (Intrinsics.areEqual(G.kycStatus, "REJECTED")) {
                    FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_authStartFragment_to_authImageFragment));

                } else if (Intrinsics.areEqual(G.kycState, "NOT_VERIFIED")) {
                    FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_authStart_to_authProfile));


                }


            }

        }
    }

    public AuthStartFragment() {
        super(R.layout.fragment_auth_start);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // i tracks the id being looked up, so when a lookup returns null the exception below names
        // that view; for example, if imageView3 is absent, i is R.id.imageView3 when control falls
        // through.
        int i = R.id.btnStartAuth;
        Button btnStartAuth = (Button) ViewBindings.findChildViewById(view, R.id.btnStartAuth);
        if (btnStartAuth != null) {
            i = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (imageView3 != null) {
                i = R.id.textView22;
                TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
                if (textView22 != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.txtMessageAuth;
                        TextView txtMessageAuth = (TextView) ViewBindings.findChildViewById(view, R.id.txtMessageAuth);
                        if (txtMessageAuth != null) {
                            i = R.id.view;
                            View divider = ViewBindings.findChildViewById(view, R.id.view);
                            if (divider != null) {

                                // The root view is cast to CoordinatorLayout, so the layout root
                                // must be one.
                                binding = new ProfileBinding((CoordinatorLayout) view, btnStartAuth, imageView3,
                                        textView22, toolbar, txtMessageAuth, divider);

                                var destination = getArgs().destination;

                                if (destination != null) {

                                    // A null or unlisted destination leaves the default screen
                                    // text. The listeners below are wired in every case, even
                                    // after a navigation has started.
                                    switch (destination) {

                                        case "COMPLETE": {

                                            // The complete screen receives the fixed value
                                            // "waiting" as its argument.
                                            String uniqueId = "waiting";
                                            ActionAuthStartToAuthComplete directions = new ActionAuthStartToAuthComplete(uniqueId);


                                            FragmentKt.findNavController(this).navigate(directions);

                                            break;
                                        }


                                        case "BASICCOMPLETE": {

                                            FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_authStartFragment_to_basicAuthCompleteFragment));

                                            break;
                                        }

                                        case "MOBILE":
                                        case "REJECTED":
                                        case "PROFILE": {


                                            String message = getArgs().message;
                                            // Only a non-empty message changes the screen. The
                                            // message is wrapped in red bold HTML, inserted into
                                            // the auth_start_messsage string and followed by a
                                            // fixed closing line, and the button text is replaced.
                                            if (message != null && message.length() != 0) {

                                                String format = "<br /><br /><b><font color='red'> " + getArgs().message + " </font></b><br /><br />";
                                                String appendHtmlText = getString(R.string.auth_start_messsage, format);
                                                appendHtmlText = appendHtmlText + "<br /><br />با کمال تشکر از همکاری شما";
                                                Spanned spanned;
                                                // Html.fromHtml with a flags argument exists only
                                                // from API 24; older devices use the single-argument
                                                // form.
                                                if (Build.VERSION.SDK_INT >= 24) {
                                                    spanned = Html.fromHtml(appendHtmlText, Html.FROM_HTML_MODE_COMPACT);
                                                } else {
                                                    spanned = Html.fromHtml(appendHtmlText);
                                                }
                                                ((TextView) binding.thirdView).setText(spanned);


                                                ((Button) binding.firstView).setText("تلاش مجدد برای احراز هویت");

                                            }

                                            break;

                                        }

                                    }

                                }


                                binding.firstView.setOnClickListener(this);

                                ((Toolbar) binding.fourthView).setNavigationOnClickListener(new ScreenClickListener(this, 4));

                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups above returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Releases the views so the fragment does not keep them after its view is destroyed.
        binding = null;
    }

    public final AuthStartFragmentArgs getArgs() {
        return (AuthStartFragmentArgs) navArgsDelegate.getValue();
    }

    public static final class ArgumentsProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override

        public final Object invoke() {
            // NavArgsLazy needs a Bundle, so missing arguments fail here with
            // IllegalStateException rather than later during parsing.
            Bundle arguments = fragment.getArguments();
            if (arguments == null)
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            return arguments;
        }

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }


    public static final int DEFAULT_VALUE = 0;
}
