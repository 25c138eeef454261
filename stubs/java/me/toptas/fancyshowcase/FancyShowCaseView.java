// Stand-in for FancyShowCaseView, which no registry here serves: a plain overlay over the activity that shows one step of the home screen's tour (a title or a custom layout) until it is hidden.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * One step of a tour: a dimmed overlay over the whole activity with a title or a custom layout,
 * about the view it focuses on (kept, not spotlighted). {@link #show()} adds it, {@link #hide()}
 * removes it and lets its {@link FancyShowCaseQueue} go on to the next step. Built with
 * {@link Builder}.
 */
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private View focusView;
    private String title;
    private int customViewRes;
    private OnViewInflateListener viewInflateListener;
    private boolean closeOnTouch = true;
    private Runnable onHidden;

    private FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** The view this step is about, or null. */
    public View getFocusView() {
        return focusView;
    }

    /** Adds the overlay over the activity's content; does nothing if it is already shown. */
    public void show() {
        if (getParent() != null) {
            return;
        }
        removeAllViews();
        setBackgroundColor(0xB3000000);
        setClickable(true);
        if (customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(custom);
            if (viewInflateListener != null) {
                viewInflateListener.onViewInflated(custom);
            }
        } else if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (closeOnTouch) {
            setOnClickListener(v -> hide());
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay; its queue, if any, then shows the next step. */
    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        Runnable hidden = onHidden;
        onHidden = null;
        if (hidden != null) {
            hidden.run();
        }
    }

    void setOnHidden(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    /** Builds one step. */
    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View focusView) {
            view.focusView = focusView;
            return this;
        }

        public Builder title(String title) {
            view.title = title;
            return this;
        }

        /** A layout shown instead of the title; the listener gets the inflated view. */
        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.viewInflateListener = listener;
            return this;
        }

        /** Whether a touch anywhere on the overlay hides it (default true). */
        public Builder closeOnTouch(boolean closeOnTouch) {
            view.closeOnTouch = closeOnTouch;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
