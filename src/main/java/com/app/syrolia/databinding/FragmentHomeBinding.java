/*
 * Wraps the home screen's drawer layout: bind finds the included content layout and the navigation
 * menu under the DrawerLayout root and throws naming the first one missing.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of HomeFragment (layout fragment_home): the drawer (the root), the home content and the drawer menu.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final DrawerLayout rootView;
    /**
     * The same object as rootView, since bind passes the root for both.
     */
    public final DrawerLayout drawer;
    public final HomeContentBinding content;
    public final NavigationView navView;

    private FragmentHomeBinding(DrawerLayout rootView, DrawerLayout drawer, HomeContentBinding content, NavigationView navView) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.content = content;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent; the root is inflated detached and added by hand
     * before binding.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.content;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
            return missing(rootView, id);
        }
        // content is bound before navView is looked up, so the included layout's own binding runs
        // first.
        HomeContentBinding content = HomeContentBinding.bind(contentView);
        id = R.id.navView;
        NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            return missing(rootView, id);
        }
        // Casting the root throws ClassCastException when it is not a DrawerLayout.
        return new FragmentHomeBinding((DrawerLayout) rootView, (DrawerLayout) rootView, content, navView);
    }

    /**
     * Never returns: it always throws, and its return type only lets bind write return
     * missing(...) on each failed check.
     */
    private static FragmentHomeBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
