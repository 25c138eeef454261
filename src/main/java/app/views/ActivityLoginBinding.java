package app.views;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * View binding of activity_login (LoginActivity): the nav host of the login graph and the progress
 * overlay. variant records which layout built it; LoginActivity passes 3.
 */
public final class ActivityLoginBinding {
    public final int variant;

    public final ConstraintLayout rootView;

    public final FragmentContainerView loginNavHost;

    public final FrameLayout progressbar;

    public ActivityLoginBinding(ConstraintLayout rootView, FragmentContainerView loginNavHost,
            FrameLayout progressbar, int variant) {
        this.rootView = rootView;
        this.loginNavHost = loginNavHost;
        this.progressbar = progressbar;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
