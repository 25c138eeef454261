/*
 * Shows a support menu screen whose toolbar and five text buttons are bound in onViewCreated, with
 * every button sending its clicks to one onClick. onClick picks an action by view ID: it opens a
 * web address, navigates with a navigation action, or starts IntroActivity with a fade transition.
 * The tickets button is hidden for guests based on a flag read once at setup. The binding is valid
 * only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.IntroActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.android.material.appbar.AppBarLayout;

import app.syrolia.ui.ClickHandler4;

import java.util.Objects;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.FragmentKt;

import app.binding.SupportBinding;

import app.support.coroutine.ToolbarFragment;

public final class SupportFragment extends ToolbarFragment implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; reads go through
     * Objects.requireNonNull, so later access throws.
     */
    public SupportBinding binding;

    public SupportFragment() {
        super(R.layout.fragment_support);
    }

    /**
     * The binding is cleared after the superclass has handled view destruction.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * IDs are checked in order, and each match returns, so at most one action runs per click. An
     * unmatched or null view does nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When the view is null, every check below fails because num is null.
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isOnlineSupport = num != null && num.intValue() == R.id.btnOnlineSupport;
        if (isOnlineSupport) {
            // Opens a fixed web address through ViewUtils.openUrl with this fragment as the first
            // argument.
            ViewUtils.openUrl(this, "https://www.dorradex.com/c/YOUR_DORRADEX_WIDGET_ID");
            return;
        }
        boolean isTickets = num != null && num.intValue() == R.id.btnTickets;
        if (isTickets) {
            // Uses a navigation action ID from the navigation graph, so the graph must define this
            // action for the current destination or navigate fails.
            ActionOnlyNavDirections thisAction = new ActionOnlyNavDirections(R.id.action_support_to_tickets);
            FragmentKt.findNavController(this).navigate(thisAction);
            return;
        }
        boolean isAboutUs = num != null && num.intValue() == R.id.btnAboutUs;
        if (isAboutUs) {
            ActionOnlyNavDirections thisAction2 = new ActionOnlyNavDirections(R.id.action_support_to_about);
            FragmentKt.findNavController(this).navigate(thisAction2);
            return;
        }
        boolean isWages = num != null && num.intValue() == R.id.btnWages;
        if (isWages) {
            ViewUtils.openUrl(this, "https://exchange.example/pricing");
            return;
        }
        boolean isIntro = num != null && num.intValue() == R.id.btnIntro;
        if (isIntro) {
            // Requires a MainActivity host; if the lookup gives null, requireNonNull throws before
            // the activity is started.
            MainActivity activity = ViewUtils.findMainActivity(this);
            Objects.requireNonNull(activity);
            activity.startActivity(new Intent(activity, IntroActivity.class));
            // Called right after startActivity so the fade animations apply to that transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Each required child is looked up in turn; a missing one falls through to the
     * NullPointerException at the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // missingId tracks the lookup in progress. For example, a layout without btnWages ends
        // with missingId equal to R.id.btnWages in the thrown message.
        int missingId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.btnAboutUs;
            TextView btnAboutUs = (TextView) ViewBindings.findChildViewById(view, R.id.btnAboutUs);
            if (btnAboutUs != null) {
                missingId = R.id.btnIntro;
                TextView btnIntro = (TextView) ViewBindings.findChildViewById(view, R.id.btnIntro);
                if (btnIntro != null) {
                    missingId = R.id.btnOnlineSupport;
                    TextView btnOnlineSupport = (TextView) ViewBindings.findChildViewById(view, R.id.btnOnlineSupport);
                    if (btnOnlineSupport != null) {
                        missingId = R.id.btnTickets;
                        TextView btnTickets = (TextView) ViewBindings.findChildViewById(view, R.id.btnTickets);
                        if (btnTickets != null) {
                            missingId = R.id.btnWages;
                            TextView btnWages = (TextView) ViewBindings.findChildViewById(view, R.id.btnWages);
                            if (btnWages != null) {
                                // The root must be a CoordinatorLayout, otherwise this throws a
                                // ClassCastException before the toolbar is looked up.
                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // The root view is passed twice, once as the binding root and
                                    // once as the coordinator field.
                                    this.binding = new SupportBinding(rootLayout, appbar, btnAboutUs, btnIntro,
                                            btnOnlineSupport, btnTickets, btnWages, rootLayout, toolbar);
                                    ViewUtils.injectFragment(this);
                                    // The toolbar's navigation icon gets its own handler, separate
                                    // from onClick.
                                    SupportBinding supportBinding = this.binding;
                                    Objects.requireNonNull(supportBinding);
                                    ((Toolbar) supportBinding.toolbar).setNavigationOnClickListener(new ClickHandler4(this, 16));
                                    SupportBinding supportBinding1 = this.binding;
                                    Objects.requireNonNull(supportBinding1);
                                    // All five buttons share this fragment as their listener, so
                                    // onClick must cover each of their IDs.
                                    supportBinding1.btnAboutUs.setOnClickListener(this);
                                    SupportBinding supportBinding2 = this.binding;
                                    Objects.requireNonNull(supportBinding2);
                                    supportBinding2.btnOnlineSupport.setOnClickListener(this);
                                    SupportBinding supportBinding3 = this.binding;
                                    Objects.requireNonNull(supportBinding3);
                                    ((TextView) supportBinding3.btnIntro).setOnClickListener(this);
                                    SupportBinding supportBinding4 = this.binding;
                                    Objects.requireNonNull(supportBinding4);
                                    supportBinding4.btnWages.setOnClickListener(this);
                                    SupportBinding supportBinding5 = this.binding;
                                    Objects.requireNonNull(supportBinding5);
                                    supportBinding5.btnTickets.setOnClickListener(this);
                                    SupportBinding supportBinding6 = this.binding;
                                    Objects.requireNonNull(supportBinding6);
                                    View ticketsButton = supportBinding6.btnTickets;
                                    G.Companion companion = G.Companion;
                                    // 0 is View.VISIBLE and 8 is View.GONE, so the tickets button
                                    // shows only while G.isGuest is false. It is read
                                    // once when the view is created, not updated later.
                                    ticketsButton.setVisibility(!G.isGuest ? 0 : 8);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
