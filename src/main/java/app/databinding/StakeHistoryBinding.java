package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_stake_history (StakeHistoryFragment): the app bar with the tabs of the
 * three history pages and their pager.
 */
public final class StakeHistoryBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public StakeHistoryBinding(CoordinatorLayout rootView, AppBarLayout appbar, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
