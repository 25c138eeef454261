package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the header include of the swipe screen (SwipeScreenBinding.headerLayout); no view
 * inside it is looked up, so it holds only the root.
 */
public final class ScreenHeaderBinding implements ViewBinding {
    public final View rootView;

    public ScreenHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScreenHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ScreenHeaderBinding(rootView);
    }
}
