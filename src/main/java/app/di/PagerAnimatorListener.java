package app.di;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Begins the pager's fake drag when an animation starts and ends it when the animation ends.
 * Repeat and cancel only check their argument.
 */
public final class PagerAnimatorListener implements Animator.AnimatorListener {
    public final ViewPager2 pager;

    public PagerAnimatorListener(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    /**
     * Animator also reports onAnimationEnd after a cancel, so the fake drag still ends.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.pager.endFakeDrag();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.pager.beginFakeDrag();
    }
}
