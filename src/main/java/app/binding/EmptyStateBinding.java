package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.R;

/**
 * Binding of the empty-state include (layout empty_state), shown in a list screen when it has
 * nothing to show. The include's root carries the id notFound, so the root is also the notFound
 * field.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout notFound;

    public EmptyStateBinding(ConstraintLayout rootView, ConstraintLayout notFound) {
        this.rootView = rootView;
        this.notFound = notFound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout notFound = (ConstraintLayout) rootView;
        return new EmptyStateBinding(notFound, notFound);
    }
}
