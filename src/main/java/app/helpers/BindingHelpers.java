package app.helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the hand-built bindings of the withdraw list and its rows.
 */
public final class BindingHelpers {
    private BindingHelpers() {
    }

    /** The view with this id under the root's children, or null when the layout lacks it. */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
