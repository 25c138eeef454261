/*
 * Binds the five required views of the home_header layout to typed fields around its
 * ConstraintLayout root: inflate creates and optionally attaches the layout, then bind finds each
 * child by id and throws naming the first one missing. HomeContentBinding.bind calls bind here on
 * its header child view, so a failure here surfaces while the home content is being bound.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of the profile header of the home screen (layout home_header).
 */
public final class HomeHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout btnLevel;
    public final TextView txtId;
    public final TextView txtKycState;
    public final TextView txtLevel;
    public final TextView txtUsername;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private HomeHeaderBinding(ConstraintLayout rootView, LinearLayout btnLevel, TextView txtId, TextView txtKycState, TextView txtLevel, TextView txtUsername) {
        this.rootView = rootView;
        this.btnLevel = btnLevel;
        this.txtId = txtId;
        this.txtKycState = txtKycState;
        this.txtLevel = txtLevel;
        this.txtUsername = txtUsername;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Attaching is done by hand after inflating with attachToRoot false, because an attaching
     * inflate returns the parent and bind needs the header root; parent must be non-null when
     * attachToParent is true.
     */
    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeHeaderBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        // Lookups run in this fixed order, so if both btnLevel and txtUsername are absent only
        // btnLevel is reported.
        id = R.id.btnLevel;
        LinearLayout btnLevel = ViewBindings.findChildViewById(rootView, id);
        if (btnLevel == null) {
            return missing(rootView, id);
        }
        id = R.id.txtId;
        TextView txtId = ViewBindings.findChildViewById(rootView, id);
        if (txtId == null) {
            return missing(rootView, id);
        }
        id = R.id.txtKycState;
        TextView txtKycState = ViewBindings.findChildViewById(rootView, id);
        if (txtKycState == null) {
            return missing(rootView, id);
        }
        id = R.id.txtLevel;
        TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
        if (txtLevel == null) {
            return missing(rootView, id);
        }
        id = R.id.txtUsername;
        TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
        if (txtUsername == null) {
            return missing(rootView, id);
        }
        // The cast to ConstraintLayout comes after all lookups, so a root of another type fails
        // with ClassCastException only once every child has been found.
        return new HomeHeaderBinding((ConstraintLayout) rootView, btnLevel, txtId, txtKycState, txtLevel, txtUsername);
    }

    /**
     * Always throws; getResourceName turns the numeric id into its package:id/entry name for the
     * message, or throws Resources.NotFoundException for an unknown id.
     */
    private static HomeHeaderBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
