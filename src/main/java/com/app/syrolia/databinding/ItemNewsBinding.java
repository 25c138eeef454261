/*
 * Binds the item_news layout to its title view. inflate always inflates the layout detached, adds
 * the root to the parent only when asked, then passes it to bind. bind finds txtTitle under that
 * root and throws, naming the view's resource, when it is absent.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * View binding of one headline of the home news ticker (layout item_news).
 */
public final class ItemNewsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView txtTitle;

    public ItemNewsBinding(ConstraintLayout rootView, TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the item itself; attaching here would return
        // the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewsBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            return missing(rootView, id);
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ItemNewsBinding((ConstraintLayout) rootView, txtTitle);
    }

    private static ItemNewsBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
