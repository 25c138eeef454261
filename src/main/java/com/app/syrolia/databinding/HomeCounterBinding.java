package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of the notification bell of the home screen (layout home_counter): the root and the unread badge.
 */
public final class HomeCounterBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView txtCount;

    private HomeCounterBinding(FrameLayout rootView, TextView txtCount) {
        this.rootView = rootView;
        this.txtCount = txtCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HomeCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCounterBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.txtCount;
        TextView txtCount = ViewBindings.findChildViewById(rootView, id);
        if (txtCount == null) {
            return missing(rootView, id);
        }
        return new HomeCounterBinding((FrameLayout) rootView, txtCount);
    }

    private static HomeCounterBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
