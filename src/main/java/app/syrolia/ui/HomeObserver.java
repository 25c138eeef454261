/*
 * Observes Integer values for the home screen, and kind picks what each value does. Kind 0 treats
 * the value as the news page to show and moves the news pager toward it by running a short
 * ValueAnimator with pager scroll listeners attached. Any other kind formats the value into the
 * benefits text and makes that text visible.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Ref;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.syrolia.util.PagerScrollListener;
import app.syrolia.util.PagerScrollUpdateListener;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    /**
     * 0 for the news-page observer; any other value for the benefits observer.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final HomeFragment home = this.fragment;
                final Integer n = (Integer)o;
                final int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter((Object)home, "this$0");
                // Item count of the endless news list, zero while no adapter is set.
                if ((home.pendingHolder != null ? Integer.MAX_VALUE : 0) > 0) {
                    final ViewPager2 viewPagerNews = home.getContentBinding().newsPager;
                    Intrinsics.checkNotNullExpressionValue((Object)viewPagerNews, "content.viewPagerNews");
                    final int intValue = n;
                    Intrinsics.checkNotNull((Object)home.pendingHolder);
                    // For any value from 0 up the modulo leaves it unchanged, so a value of 12
                    // targets page 12.
                    final int position = intValue % Integer.MAX_VALUE;
                    // With a 600 px pager showing page 4 and a value of 6, the animation runs from
                    // 0 to 1200; a value of 2 gives 0 to -1200.
                    final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    // This animates from 0 to the pager's height times the page distance to position
                    // in 1 ms. A pager that has not been measured has height 0, which gives an empty range.
                    final ValueAnimator animator = ValueAnimator.ofInt(0, viewPagerNews.getHeight() * (position - viewPagerNews.getCurrentItem()));
                    // A fresh holder starting at 0, the animation's start value, is shared with
                    // the update listener; each change gets its own, so successive runs do not
                    // share state.
                    final Ref.IntRef previousValue = new Ref.IntRef();
                    animator.addUpdateListener(new PagerScrollUpdateListener(previousValue, viewPagerNews));
                    animator.setInterpolator(interpolator);
                    animator.setDuration(1L);
                    animator.addListener(new PagerScrollListener(viewPagerNews));
                    // start() runs the animation on the calling thread's looper, and the observer
                    // returns without waiting for it to finish.
                    animator.start();
                }
                break;
            }
            default: {
                final HomeFragment home = this.fragment;
                final Integer i = (Integer)o;
                final int benefits = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter((Object)home, "this$0");
                // The benefits string resource is formatted with the Integer as its only argument,
                // then setVisibility(0), which is View.VISIBLE, shows the text.
                home.getContentBinding().txtBenefits.setText((CharSequence)home.getString(R.string.app_benefits_home, new Object[] { i }));
                final View txtBenefits = home.getContentBinding().txtBenefits;
                Intrinsics.checkNotNullExpressionValue((Object)txtBenefits, "content.txtBenefits");
                txtBenefits.setVisibility(0);
                break;
            }
        }
    }
}
