/*
 * Hosts the login and register screens in a navigation host. It inflates the layout and checks
 * that the host and progress overlay views exist. It then picks the start destination from the
 * launching intent and sets the graph on the host's NavController. It also registers a fragment
 * lifecycle callback that starts a zero-length fade each time a fragment view is created. Helper
 * methods show or hide the progress overlay, and one finishes with a result that asks the caller
 * to restart.
 */
package com.app.syrolia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;

import app.di.ViewUtils;
import app.syrolia.ui.LoginBaseActivity;
import app.views.ActivityLoginBinding;

public final class LoginActivity extends LoginBaseActivity {
    
	/**
	 * Assigned in onCreate and never cleared, so getBinding and the progress helpers are valid
	 * only once onCreate has run.
	 */
	public ActivityLoginBinding binding;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflating with a null parent is fine here, because the root view is then handed straight
        // to setContentView.
        View view = layoutInflater.inflate(R.layout.activity_login, null, false);
        FragmentContainerView loginNavHost = ViewBindings.findChildViewById(view, R.id.login_nav_host);
        if (loginNavHost == null) {
            throw missingView(view, R.id.login_nav_host);
        }
        FrameLayout progressbar = ViewBindings.findChildViewById(view, R.id.progressbar);
        if (progressbar == null) {
            throw missingView(view, R.id.progressbar);
        }
        this.binding = new ActivityLoginBinding((ConstraintLayout) view, loginNavHost, progressbar, 3);
        this.setContentView(this.getBinding().getRoot());
        Intent intent = this.getIntent();
        // Without an intent the login screen is shown, otherwise only when SHOW_LOGIN is set and true
        boolean showLoginBool = intent == null
                || intent.hasExtra("SHOW_LOGIN") && intent.getBooleanExtra("SHOW_LOGIN", true);

        // If the container holds no fragment, onCreate stops here, so no graph is set and no
        // lifecycle callbacks are registered.
        NavHostFragment loginFrag = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        if (loginFrag == null) {
            return;
        }
        final NavController navController = loginFrag.getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.login_navigation);
        // For example, an intent with no SHOW_LOGIN extra gives false, so the graph starts at
        // registerFragment instead of loginFragment.
        navGraph.setStartDestination(showLoginBool ? R.id.loginFragment : R.id.registerFragment);
        navController.setGraph(navGraph, (Bundle) null);
        // Passing true makes the callbacks recursive, so they also fire for child fragments, such
        // as those the NavHostFragment shows.
        this.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            
            @Override
            public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                ConstraintLayout root = LoginActivity.this.getBinding().getRoot();
                Transition transition = new Fade();
                transition.addTarget(R.id.login_nav_host);
                // A zero duration makes the delayed transition finish at once, so the content of
                // the host changes without a visible fade.
                transition.setDuration(0L);

                TransitionManager.beginDelayedTransition(root, transition);


                navController.getCurrentDestination();
            }
        }, true);
    }

    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public final ActivityLoginBinding getBinding() {
        return this.binding;
    }

    public final void hideProgress() {
        ViewUtils.hide((FrameLayout) this.getBinding().progressbar);
    }
    
    public final void showProgress() {
        ViewUtils.show((FrameLayout) this.getBinding().progressbar);
    }

    /**
     * Reports RESULT_OK with a RESTART extra set to true and then closes; the activity that
     * started this one must read that extra to act on it.
     */
    public final void finishWithRestart() {
        Intent intent = new Intent();
        intent.putExtra("RESTART", true);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The pending transition is set after super.onBackPressed, so the slide animations apply
        // to the finish or pop that the call just triggered.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
