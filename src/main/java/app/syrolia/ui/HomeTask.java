/*
 * Runnable bound to a HomeFragment whose mode picks the work: mode 0 starts the view model's tick
 * timer, and every other mode smooth-scrolls the home content toward the pager.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.NestedScrollView;

import com.app.syrolia.HomeFragment;

import com.app.syrolia.databinding.FragmentHomeBinding;

public final class HomeTask implements Runnable {
    public final HomeFragment fragment;
    /**
     * Only 0 is told apart; 1, 5 or any other value all take the scroll path.
     */
    public final int mode;

    public HomeTask(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getHomeViewModel().startTickTimer();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                int zero2 = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                FragmentHomeBinding emptyStateBinding = homeFragment2.binding;
                // Throws if the fragment's binding is null, so a scroll must run while its view
                // exists.
                Intrinsics.checkNotNull(emptyStateBinding);
                NestedScrollView scrollView = emptyStateBinding.content.scrollView;
                FragmentHomeBinding emptyStateBinding2 = homeFragment2.binding;
                Intrinsics.checkNotNull(emptyStateBinding2);
                // Targets 200 pixels above the pager's bottom edge; with the pager bottom at 900,
                // the view scrolls to y 700.
                scrollView.smoothScrollTo(0, emptyStateBinding2.content.pagerX.getBottom() - 200);
                return;
        }
    }
}
