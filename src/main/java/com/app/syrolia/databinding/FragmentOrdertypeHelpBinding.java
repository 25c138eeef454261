/*
 * Holds the close button, tab strip and pager of the order type help sheet, found under its
 * ConstraintLayout root; bind checks them in that order and throws naming the first one missing.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the order type help sheet (layout fragment_ordertype_help, com.app.syrolia.OrderTypeHelpFragment).
 */
public final class FragmentOrdertypeHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Public, so it can be built without bind; then nothing here checks its arguments for null.
     */
    public FragmentOrdertypeHelpBinding(ConstraintLayout rootView, ImageView btnClose, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the root itself when asked, so attachToParent true needs a
     * non-null parent; binding happens after the root is attached.
     */
    public static FragmentOrdertypeHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ordertype_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With the close button missing, the exception names btnClose and the other two views are
     * never looked up.
     */
    public static FragmentOrdertypeHelpBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            return missing(rootView, id);
        }
        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            return missing(rootView, id);
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentOrdertypeHelpBinding((ConstraintLayout) rootView, btnClose, tabLayout, viewPager);
    }

    /**
     * Always throws; getResourceName gives the full id name, for example
     * com.app.syrolia:id/tabLayout, which ends the message.
     */
    private static FragmentOrdertypeHelpBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
