/*
 * Finds the three required children of the main activity layout under its ConstraintLayout root
 * and keeps them in final fields; inflate builds the view tree and hands it to bind, which throws
 * naming the first child it cannot find.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of MainActivity (layout activity_main): the tab pager, the bottom navigation and the
 * progress bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final ProgressBar progressbar;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView,
                                ProgressBar progressbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.progressbar = progressbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied until it is
     * added to a container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root itself; attachToParent true needs a non-null
     * parent, or addView fails.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in nested order; a failed check falls through to the code after the ifs,
     * where id still names the view that was missing.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast fails with ClassCastException if the root is not a
                    // ConstraintLayout.
                    return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, progressbar, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
