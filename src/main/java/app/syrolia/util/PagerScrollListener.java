package app.syrolia.util;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Opens a fake drag of the pager when the scroll animation starts and closes it when the animation
 * ends or is cancelled, so the pager settles on the page the drag reached.
 */
public final class PagerScrollListener implements Animator.AnimatorListener {
    public final ViewPager2 pager;

    public PagerScrollListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        pager.beginFakeDrag();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (pager.isFakeDragging()) {
            pager.endFakeDrag();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (pager.isFakeDragging()) {
            pager.endFakeDrag();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
