/*
 * Lets horizontal drags pass to child views while keeping pull-to-refresh. The layout remembers
 * where a touch began. Once the touch has moved sideways past the system touch slop, it stops
 * intercepting for the rest of that gesture.
 */
package com.app.syrolia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public float touchStartX = 0f;
    public boolean isDragging = false;
    /**
     * Density-scaled distance from ViewConfiguration. Sideways movement up to this amount is not
     * treated as horizontal.
     */
    public final int touchSlop;

    public VerticalSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Save the start touch coordinate
                touchStartX = event.getX();
                // Reset for each gesture, so an earlier horizontal drag does not block the next
                // one.
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is marked horizontal, each later MOVE is left to the child.
                if (isDragging) {
                    return false;
                }

                final float currentX = event.getX();
                final float deltaX = Math.abs(currentX - touchStartX);
                // Example: with touchSlop 16, moving from x 100 to x 120 gives deltaX 20 and marks
                // the drag, while x 110 gives 10 and falls through to the superclass.
                if (deltaX > touchSlop) {
                    isDragging = true;
                    return false;
                }
        }
        // DOWN, UP and small moves still reach SwipeRefreshLayout so it can detect its own pull.
        return super.onInterceptTouchEvent(event);
    }
}
