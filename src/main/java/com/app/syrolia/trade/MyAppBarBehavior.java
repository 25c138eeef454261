/*
 * Keeps the app bar from reacting to nested scrolls and touch drags that begin in the view with id
 * bottomSheetLayout. onStartNestedScroll sets the shared blockScroll flag from the scroll target.
 * onInterceptTouchEvent reads that flag until the gesture ends.
 */
package com.app.syrolia.trade;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MyAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Written on every nested-scroll start and read by touch interception. Only the end of a
     * gesture resets it to false.
     */
    public boolean blockScroll;

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");

        // Recomputed on each nested-scroll start, so a later scroll from any other target lifts
        // the block again.
        blockScroll = target.getId() == R.id.bottomSheetLayout;
        // Short-circuits: while blocked, the superclass is never asked, so the app bar ignores the
        // whole nested scroll.
        return !blockScroll && super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(ev, "ev");

        final int action = ev.getActionMasked();
        // A finished or cancelled gesture clears the block, so the next touch can drag the app bar again.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) blockScroll = false;
        // While blocked, touches are not intercepted, so the app bar cannot be dragged during the
        // bottom sheet's gesture. The UP or CANCEL event itself already reaches the superclass.
        return !blockScroll && super.onInterceptTouchEvent(parent, child, ev);
    }
}
