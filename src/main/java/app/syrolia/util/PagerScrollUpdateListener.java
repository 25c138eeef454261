package app.syrolia.util;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

/**
 * Drags the pager along with an animation of its scroll offset: each frame drags it by the offset
 * gained since the frame before (kept in previousValue), so the pager moves one page over the
 * animation.
 */
public final class PagerScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.IntRef previousValue;
    public final ViewPager2 pager;

    public PagerScrollUpdateListener(Ref.IntRef previousValue, ViewPager2 pager) {
        this.previousValue = previousValue;
        this.pager = pager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // A drag must be in progress (PagerScrollListener starts it); a negative offset moves on.
        if (pager.isFakeDragging()) {
            pager.fakeDragBy(-(value - previousValue.element));
        }
        previousValue.element = value;
    }
}
